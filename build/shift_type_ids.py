"""Moves the resource type ids of an aapt-built apk down by one, and attr to the last id.

Debian's aapt always gives attr the type id 0x01, while the project's own R classes hold drawable
0x7f01..., string 0x7f02... and style 0x7f03.... res/values/public.xml therefore fixes each id one
type higher, and this step renumbers the types in resources.arsc and in the binary
AndroidManifest.xml (and any other compiled XML) (same sizes, edited in place), then writes the apk again.
Usage: python3 shift_type_ids.py resources.apk
"""
import os
import struct
import sys
import zipfile

REF_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute


def u16(b, o):
    return struct.unpack_from('<H', b, o)[0]


def u32(b, o):
    return struct.unpack_from('<I', b, o)[0]


class Shift:
    def __init__(self, count):
        self.count = count

    def type_id(self, t):
        return self.count if t == 1 else t - 1

    def ref(self, b, o):
        """Renumbers the 0x7f resource id stored at offset o."""
        v = u32(b, o)
        if v >> 24 == 0x7f and 1 <= (v >> 16) & 0xff <= self.count:
            struct.pack_into('<I', b, o, (v & 0xff00ffff) | self.type_id((v >> 16) & 0xff) << 16)

    def value(self, b, o):
        """A Res_value at o: size u16, res0 u8, dataType u8, data u32."""
        if b[o + 3] in REF_TYPES:
            self.ref(b, o + 4)


def pool_string(b, pool, i):
    """String i of the string pool chunk at offset pool (UTF-8 or UTF-16)."""
    flags = u32(b, pool + 16)
    start = pool + u32(b, pool + 20) + u32(b, pool + u16(b, pool + 2) + 4 * i)
    if flags & 0x100:
        start += 2 if b[start] & 0x80 else 1
        n = b[start]
        if n & 0x80:
            n = (n & 0x7f) << 8 | b[start + 1]
            start += 1
        return bytes(b[start + 1:start + 1 + n]).decode('utf-8')
    n = u16(b, start)
    return bytes(b[start + 2:start + 2 + 2 * n]).decode('utf-16-le')


def shift_table(b):
    """Returns the Shift applied to resources.arsc held in bytearray b, or None if it was done."""
    pkg = u16(b, 2)
    while pkg < len(b) and u16(b, pkg) != 0x0200:
        pkg += u32(b, pkg + 4)
    type_pool = pkg + u32(b, pkg + 268)
    count = u32(b, type_pool + 8)
    if pool_string(b, type_pool, 0) != 'attr':
        if pool_string(b, type_pool, count - 1) == 'attr':
            return None
        sys.exit('shift_type_ids: type 1 is not attr')
    shift = Shift(count)
    # type strings: string i names type i + 1, so the offset table follows the new order
    table = type_pool + u16(b, type_pool + 2)
    offsets = [u32(b, table + 4 * i) for i in range(count)]
    for i, off in enumerate(offsets):
        struct.pack_into('<I', b, table + 4 * (shift.type_id(i + 1) - 1), off)
    chunk = pkg + u16(b, pkg + 2)
    end = pkg + u32(b, pkg + 4)
    while chunk < end:
        kind, header, size = u16(b, chunk), u16(b, chunk + 2), u32(b, chunk + 4)
        if kind == 0x0202:  # typeSpec
            b[chunk + 8] = shift.type_id(b[chunk + 8])
        elif kind == 0x0201:  # type
            b[chunk + 8] = shift.type_id(b[chunk + 8])
            entries = chunk + u32(b, chunk + 16)
            for i in range(u32(b, chunk + 12)):
                off = u32(b, chunk + header + 4 * i)
                if off == 0xffffffff:
                    continue
                entry = entries + off
                if u16(b, entry + 2) & 0x0001:  # bag: parent, count, then name/value maps
                    shift.ref(b, entry + 8)
                    m = entry + u16(b, entry)
                    for _ in range(u32(b, entry + 12)):
                        shift.ref(b, m)
                        shift.value(b, m + 4)
                        m += 12
                else:
                    shift.value(b, entry + u16(b, entry))
        chunk += size
    return shift


def shift_xml(b, shift):
    """Renumbers the resource ids in the binary XML held in bytearray b."""
    chunk = u16(b, 2)
    while chunk < len(b):
        kind, header, size = u16(b, chunk), u16(b, chunk + 2), u32(b, chunk + 4)
        if kind == 0x0180:  # resource map
            for o in range(chunk + header, chunk + size, 4):
                shift.ref(b, o)
        elif kind == 0x0102:  # start element
            ext = chunk + header
            start, step, n = u16(b, ext + 8), u16(b, ext + 10), u16(b, ext + 12)
            for i in range(n):
                shift.value(b, ext + start + step * i + 12)
        elif kind == 0x0104:  # CDATA
            shift.value(b, chunk + header + 4)
        chunk += size


def main(apk):
    with zipfile.ZipFile(apk) as z:
        items = [(info, bytearray(z.read(info))) for info in z.infolist()]
    data = dict((info.filename, b) for info, b in items)
    shift = shift_table(data['resources.arsc'])
    if shift is None:
        return
    for name, b in data.items():
        if name.endswith('.xml') and b[:2] == b'\x03\x00':  # the manifest and any compiled XML
            shift_xml(b, shift)
    tmp = apk + '.tmp'
    with zipfile.ZipFile(tmp, 'w') as z:
        for info, b in items:
            z.writestr(info, bytes(b), compress_type=info.compress_type)
    os.replace(tmp, apk)


if __name__ == '__main__':
    main(sys.argv[1])
