#!/usr/bin/env python3
"""Swaps two resource type ids of the app package (0x7f) in a linked resources.ap_ and its R.txt.

aapt v1 insists that type 0x01 is attr ("First type is not attr!"), while the committed R.java
(made by aapt2) puts another type there (anim). aapt-link.sh pins that type at a free id instead;
this script then exchanges the two type ids everywhere they occur: the type chunks and type names
of resources.arsc, every reference or attribute value and bag key in it, and the resource maps and
values of the compiled XML files.
  swap-type-ids.py RESOURCES_AP R_TXT TYPE_A TYPE_B      (type ids as hex, e.g. 01 1f)
"""
import re, struct, sys, zipfile

ap, rtxt, a, b = sys.argv[1], sys.argv[2], int(sys.argv[3], 16), int(sys.argv[4], 16)
REF_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute


def swap_id(v):
    if v >> 24 == 0x7f and (v >> 16) & 0xff in (a, b):
        return (v & 0xff00ffff) | ((b if (v >> 16) & 0xff == a else a) << 16)
    return v


def fix_u32(buf, off):
    struct.pack_into('<I', buf, off, swap_id(struct.unpack_from('<I', buf, off)[0]))


def fix_value(buf, off):  # Res_value: size u16, res0 u8, dataType u8, data u32
    if buf[off + 3] in REF_TYPES:
        fix_u32(buf, off + 4)


def fix_table(buf):
    pos = struct.unpack_from('<H', buf, 2)[0]
    while pos < len(buf):
        typ, hsize, size = struct.unpack_from('<HHI', buf, pos)
        if typ == 0x0200:
            fix_package(buf, pos, hsize, size)
        pos += size


def fix_package(buf, start, hsize, size):
    type_strings = struct.unpack_from('<I', buf, start + 268)[0]
    pool = start + type_strings  # swap the names of types a and b (ids are index + 1)
    flags = struct.unpack_from('<I', buf, pool + 16)[0]
    struct.pack_into('<I', buf, pool + 16, flags & ~1)  # no longer sorted
    offsets = pool + struct.unpack_from('<H', buf, pool + 2)[0]
    oa, ob = offsets + 4 * (a - 1), offsets + 4 * (b - 1)
    va, vb = struct.unpack_from('<I', buf, oa)[0], struct.unpack_from('<I', buf, ob)[0]
    struct.pack_into('<I', buf, oa, vb)
    struct.pack_into('<I', buf, ob, va)
    pos = start + hsize
    while pos < start + size:
        typ, chsize, csize = struct.unpack_from('<HHI', buf, pos)
        if typ in (0x0201, 0x0202) and buf[pos + 8] in (a, b):
            buf[pos + 8] = b if buf[pos + 8] == a else a
        if typ == 0x0201:
            fix_type(buf, pos, chsize)
        pos += csize


def fix_type(buf, pos, hsize):
    count, entries_start = struct.unpack_from('<II', buf, pos + 12)
    for i in range(count):
        off = struct.unpack_from('<I', buf, pos + hsize + 4 * i)[0]
        if off == 0xffffffff:
            continue
        e = pos + entries_start + off
        esize, eflags = struct.unpack_from('<HH', buf, e)
        if eflags & 0x0001:  # bag: parent, count, then (name, Res_value) pairs
            fix_u32(buf, e + 8)
            n = struct.unpack_from('<I', buf, e + 12)[0]
            m = e + esize
            for _ in range(n):
                fix_u32(buf, m)
                fix_value(buf, m + 4)
                m += 12
        else:
            fix_value(buf, e + esize)


def fix_xml(buf):
    pos = struct.unpack_from('<H', buf, 2)[0]
    while pos < len(buf):
        typ, hsize, size = struct.unpack_from('<HHI', buf, pos)
        if typ == 0x0180:  # resource map: one attribute id per attribute name
            for off in range(pos + hsize, pos + size, 4):
                fix_u32(buf, off)
        elif typ == 0x0102:  # start element: attributes carry a typed value
            ext = pos + hsize
            astart, asize, acount = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(acount):
                fix_value(buf, ext + astart + i * asize + 12)
        elif typ == 0x0104:  # CDATA
            fix_value(buf, pos + hsize + 4)
        pos += size


with zipfile.ZipFile(ap) as z:
    items = [(info, z.read(info)) for info in z.infolist()]
with zipfile.ZipFile(ap, 'w') as z:
    for info, data in items:
        buf = bytearray(data)
        if info.filename == 'resources.arsc':
            fix_table(buf)
        elif info.filename.endswith('.xml') and buf[:2] == b'\x03\x00':
            fix_xml(buf)
        z.writestr(info, bytes(buf))

text = open(rtxt).read()
text = re.sub(r'0x7f[0-9a-f]{6}', lambda m: '0x%08x' % swap_id(int(m.group(0), 16)), text)
open(rtxt, 'w').write(text)
