#!/bin/bash
# Links the app's and the AARs' resources with Debian's aapt (v1); run by exec-maven-plugin.
#   aapt-link.sh BASEDIR TARGETDIR APP_PACKAGE FRAMEWORK_RES_APK [ANDROID_ALL_JAR]
# In : src/main/AndroidManifest.xml, src/main/res, the committed R classes under src/main/java,
#      TARGETDIR/aar-files/*.aar (maven-dependency-plugin:copy-dependencies).
# Out: TARGETDIR/aars/<aar>/      unzipped AARs (classes.jar is unzipped into target/classes by antrun)
#      TARGETDIR/android/resources.ap_  binary manifest + resources.arsc + res/ (Robolectric reads it)
#      TARGETDIR/android/R.txt          every symbol with its final id
#      TARGETDIR/generated-sources/aapt R.java of each library package (never the app's: it is committed)
# With ANDROID_ALL_JAR, build-tools/api-shim.sh declares the framework resources newer than API 29.
set -euo pipefail
base=$1 target=$2 app_pkg=$3 framework=$4 android_all=${5:-} shim=
here=$(cd "$(dirname "$0")" && pwd)
aars=$target/aars gen=$target/generated-sources/aapt out=$target/android
stamp=$out/.aapt-stamp manifest=$base/src/main/AndroidManifest.xml
mkdir -p "$out" "$aars"
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install -y android-framework-res" >&2; exit 1; }
includes=(-I "$framework")
if [ -n "$android_all" ]; then
  shim=$out/api-shim.apk
  if [ ! -f "$shim" ] || [ "$android_all" -nt "$shim" ] || [ "$here/api-shim.sh" -nt "$shim" ]; then
    bash "$here/api-shim.sh" "$android_all" "$framework" "$shim"
  fi
  includes=(-I "$shim" -I "$framework")   # shim first: aapt sizes a type by the first package that has it
fi
srcdirs=(); for d in "$base/src/main/java" "$base/src/main/kotlin"; do [ -d "$d" ] && srcdirs+=("$d"); done
mapfile -t committed_r < <(find "${srcdirs[@]}" -name R.java)

# AARs are made by aapt2, which accepts what aapt v1 rejects; fix the unzipped copy:
#  <id name="x"/>                          -> <item type="id" name="x"/>  (Found tag id where item is expected)
#  <attr format=".." name="android:x"/>    -> <attr name="android:x"/>   (Attribute "android:x" has already been defined)
#  <dimen name="x">30%</dimen>             -> <item type="dimen" format="fraction" ..> (Fraction types not allowed)
#  <macro name="m">v</macro>, @macro/m     -> v inlined                   (Found tag macro where item is expected)
#  @id/x before its @+id/x                 -> all @+id declared in values/aapt1-ids.xml (No resource found ... '@id/x')
aapt2_to_aapt1() {
  local res=$1 macros ids
  [ -d "$res" ] || return 0
  find "$res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i \
    -e 's#<id \(name="[^"]*"\)[[:space:]]*/>#<item type="id" \1/>#g' \
    -e '/<attr [^>]*name="android:/s/ format="[^"]*"//' \
    -e 's#<dimen name="\([^"]*\)">\([-0-9.]*%p\{0,1\}\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  macros=$( (grep -rh '<macro name=' "$res" --include='*.xml' || true) | sed -n 's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#\1 \2#p')
  if [ -n "$macros" ]; then
    printf '%s\n' "$macros" | awk '{ v = $2; gsub(/[\\&#]/, "\\\\&", v); print "s#@macro/" $1 "\\([^A-Za-z0-9_]\\)#" v "\\1#g" }' > "$res/../macros.sed"
    echo '/<macro name=/d' >> "$res/../macros.sed"
    find "$res" -name '*.xml' -print0 | xargs -0 -r grep -lZ -e '@macro/' -e '<macro ' | xargs -0 -r sed -i -f "$res/../macros.sed"
  fi
  ids=$( (grep -rhoE '@\+id/[A-Za-z0-9_]+' "$res" || true) | sed 's#@+id/##' | sort -u)
  if [ -n "$ids" ]; then
    mkdir -p "$res/values"
    { echo '<resources>'; printf '    <item type="id" name="%s"/>\n' $ids; echo '</resources>'; } > "$res/values/aapt1-ids.xml"
  fi
}
# Unzip each AAR (again only if its checksum changed); drop folders of AARs no longer depended on.
for f in "$target"/aar-files/*.aar; do
  [ -e "$f" ] || continue
  d=$aars/$(basename "$f" .aar) sum=$(cksum < "$f")
  if [ "$(cat "$d/.unzipped" 2>/dev/null)" != "$sum" ]; then
    rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && jar xf "$f")
    aapt2_to_aapt1 "$d/res"
    echo "$sum" > "$d/.unzipped"
  fi
done
for d in "$aars"/*/; do d=${d%/}; [ -e "$target/aar-files/$(basename "$d").aar" ] || rm -rf "$d"; done

# Up to date? (inputs: manifest, res, committed R classes, unzipped AARs, this script, the pom)
if [ -f "$stamp" ] && [ -f "$out/resources.ap_" ] && [ -d "$gen" ] && [ -z "$(find "$manifest" "$base/src/main/res" \
     "${committed_r[@]}" "$aars" "$0" "$base/pom.xml" "$framework" ${shim:+"$shim"} -newer "$stamp" -print -quit)" ]; then
  echo "aapt: resources up to date"; exit 0
fi
rm -rf "$gen" "$out/pinned-res" "$out"/R-*.txt && mkdir -p "$gen"

resdirs=(-S "$base/src/main/res")   # first -S is the app's; the rest are overlays (--auto-add-overlay)
# Pin the app's resources to the committed R ids, unless the project commits res/values/public.xml:
# public.xml (+ <item type="id"> per id: aapt v1 reads values before layouts) in an overlay dir.
if [ ! -f "$base/src/main/res/values/public.xml" ]; then
  pins=$out/pinned-res/values && mkdir -p "$pins" && rm -f "$out/swapped-type.txt"
  (grep -rhoE '<style[^>]* name="[^"]+"' "$base/src/main/res" || true) | sed 's/.* name="\([^"]*\)"/\1/' > "$out/style-names.txt"
  # the resources the app defines (type name): only these are pinned
  { find "$base/src/main/res" -type f ! -path '*/values*' | awk -F/ '{ t = $(NF-1); sub(/-.*/, "", t); n = $NF; sub(/\..*/, "", n); print t, n }'
    (grep -rhoE '<(string|color|dimen|integer|bool|style|array|string-array|integer-array|plurals|attr|item type="[a-z]+")[^>]* name="[^"]+"' "$base/src/main/res" || true) |
      sed -E 's/<item type="([a-z]+)".* name="([^"]*)"/\1 \2/; s/<(string|integer)-array .*name="([^"]*)"/array \2/; s/<([a-z]+)[^>]* name="([^"]*)"/\1 \2/'
  } > "$out/defined.txt"
  { echo '<resources>'
    awk '
    FNR == 1 && !loaded { while ((getline n < stylefile) > 0) { k = n; gsub(/\./, "_", k); style[k] = n }
      while ((getline d < definedfile) > 0) { split(d, a, " "); k = a[2]; if (a[1] == "style") gsub(/\./, "_", k); defined[a[1] " " k] = 1 }; loaded = 1 }
    /static final class [A-Za-z_]+/ { t = $0; sub(/.*class /, "", t); sub(/[^A-Za-z_].*/, "", t); next }
    /(static (final )?int +|R\.[a-z]+\.)[A-Za-z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+);/ {  # also "R.color.x = 2131034139;"
      line = $0; ty = t
      if (line ~ /R\.[a-z]+\./) { ty = line; sub(/.*R\./, "", ty); sub(/\..*/, "", ty) }
      n = line; sub(/ *=.*/, "", n); sub(/.*[ .]/, "", n)
      v = line; sub(/.*= */, "", v); sub(/;.*/, "", v)
      if (ty == "styleable" || (ty != "id" && !((ty " " n) in defined))) next
      id = (v ~ /^0x/) ? v : sprintf("0x%08x", v)
      # aapt v1 keeps type 0x01 for attr: another type pinned there waits at 0x1f (swap-type-ids.py)
      if (tolower(substr(id, 1, 6)) == "0x7f01" && ty != "attr") { id = "0x7f1f" substr(id, 7); print ty > swapfile }
      if (ty == "style" && (n in style)) n = style[n]
      printf "    <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", ty, n, id
      if (ty == "id") printf "    <item type=\"id\" name=\"%s\"/>\n", n }
     ' stylefile="$out/style-names.txt" definedfile="$out/defined.txt" swapfile="$out/swapped-type.txt" "${committed_r[@]}"
    echo '</resources>'; } > "$pins/public.xml"
  resdirs+=(-S "$out/pinned-res")
fi
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
pkgs=(); declare -A pkg_rtxt=()
for d in "$aars"/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then resdirs+=(-S "$d/res"); fi
  [ -d "$d/assets" ] && assets+=(-A "$d/assets")
  p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
  if [ -n "$p" ] && [ "$p" != "$app_pkg" ] && [ -s "$d/R.txt" ]; then   # only libraries that use resources
    [ -n "${pkg_rtxt[$p]:-}" ] || { pkgs+=("$p"); pkg_rtxt[$p]=$out/R-$p.txt; }
    cat "$d/R.txt" >> "$out/R-$p.txt"
  fi
done

mkdir -p "$out/aapt-java"
echo "+ aapt package -f -m --auto-add-overlay --no-version-vectors -M $manifest ${resdirs[*]} ${assets[*]} ${includes[*]} -J $out/aapt-java --output-text-symbols $out -F $out/resources.ap_"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$manifest" "${resdirs[@]}" "${assets[@]}" "${includes[@]}" \
  -J "$out/aapt-java" --output-text-symbols "$out" -F "$out/resources.ap_" > "$out/aapt.log" 2>&1 \
  || { rc=$?; grep -vE 'is beyond type entryCount|entry count inconsistent' "$out/aapt.log" >&2; exit $rc; }
grep -vE 'is beyond type entryCount|entry count inconsistent' "$out/aapt.log" || true   # the shim's harmless noise
rm -rf "$out/aapt-java"   # aapt's R for the app package: the committed one is used
[ -s "$out/swapped-type.txt" ] && python3 "$here/swap-type-ids.py" "$out/resources.ap_" "$out/R.txt" 01 1f

# Library R classes as AGP makes them: the symbols of each library's R.txt, with the final ids of $out/R.txt
# (aapt's --extra-packages would put every symbol, with javadoc, into every library R: 95 MB here).
for p in "${pkgs[@]}"; do
  mkdir -p "$gen/${p//.//}"
  awk -v pkg="$p" '
    FNR == NR { k = $2 " " $3; $1 = $1; full[k] = $0; next }
    { k = $2 " " $3; if (!(k in full) || (k in done)) next; done[k] = 1
      split(full[k], f, " "); t = f[2]; v = full[k]; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v)
      if (!(t in body)) order[++nt] = t
      body[t] = body[t] "        public static final " f[1] " " f[3] " = " v ";\n" }
    END { print "package " pkg ";\n\npublic final class R {\n    private R() {}"
      for (i = 1; i <= nt; i++) printf "\n    public static final class %s {\n        private %s() {}\n%s    }\n", order[i], order[i], body[order[i]]
      print "}" }' "$out/R.txt" "${pkg_rtxt[$p]}" > "$gen/${p//.//}/R.java"
done
for f in "${committed_r[@]}"; do rel=${f#"$base"/src/main/java/}; rel=${rel#"$base"/src/main/kotlin/}; rm -f "$gen/$rel"; done
touch "$stamp"
echo "aapt: linked $(( ${#resdirs[@]} / 2 )) res dirs; R classes for ${#pkgs[@]} library packages"
