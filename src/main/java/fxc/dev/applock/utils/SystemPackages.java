/*
 * Builds a list of package names, here a single installer package, returned through the shared
 * INSTANCE.
 */
package fxc.dev.applock.utils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SystemPackages {
   @NotNull
   public static final SystemPackages INSTANCE = new SystemPackages();

   @NotNull
   public final List<String> getSystemPackages() {
      // A new list is made on each call, so callers may edit it without affecting later calls.
      List<String> packageList = new ArrayList<>();
      packageList.add("com.android.packageinstaller");
      return packageList;
   }
}
