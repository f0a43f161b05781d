"""Copies an unpacked AAR's res/ to res-clean/ in a form that Debian's aapt (API 29) links:
drops qualifier folders above v29, inlines <macro>s, writes <id> as <item type="id">, drops format= on
android: attrs, drops what names android resources that framework-res does not make public,
writes "@id/ as "@+id/ outside values, and writes percent dimens as fractions."""
import os, re, shutil, subprocess, sys

aar, framework = sys.argv[1], sys.argv[2]
src, dst = os.path.join(aar, "res"), os.path.join(aar, "res-clean")
if not os.path.isdir(src) or not os.listdir(src):
    sys.exit(0)
cache = os.path.join(os.path.dirname(os.path.dirname(aar)), "framework-public.txt")
if not os.path.exists(cache):
    dump = subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout
    names = sorted(set(re.findall(r"android:(\w+/[\w.]+): flags=0x40000000", dump)))
    open(cache, "w").write("\n".join(names))
public = set(open(cache).read().split())

def private_ref(text):
    for kind, name in re.findall(r"[@?]android:(?:(\w+)/)?([\w.]+)", text):
        if (kind or "attr") + "/" + name not in public:
            return True
    return False

folders = [f for f in os.listdir(src)
           if not any(re.fullmatch(r"v(\d+)", q) and int(q[1:]) > 29 for q in f.split("-")[1:])]
macros = {}
for f in folders:
    if f.startswith("values"):
        for n in os.listdir(os.path.join(src, f)):
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>',
                                     open(os.path.join(src, f, n), encoding="utf-8").read()))

def attr_ok(m):
    name, value = m.group(1), m.group(2)
    if name.startswith("android:") and "attr/" + name[8:] not in public:
        return False
    return not private_ref(value)

shutil.rmtree(dst, ignore_errors=True)
for f in folders:
    os.makedirs(os.path.join(dst, f))
    for n in os.listdir(os.path.join(src, f)):
        path = os.path.join(src, f, n)
        if not n.endswith(".xml"):
            shutil.copy(path, os.path.join(dst, f, n))
            continue
        x = open(path, encoding="utf-8").read()
        for _ in range(3):
            x = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), x)
        if f.startswith("values"):
            x = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", x)
            x = re.sub(r"<id (name=\"[^\"]+\")\s*/>", r'<item type="id" \1/>', x)
            x = re.sub(r'<attr [^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), x)
            x = re.sub(r'<dimen (name="[^"]+")>(-?[\d.]+%)</dimen>', r'<item \1 type="dimen" format="fraction">\2</item>', x)
            def item(m):
                name = m.group(2)
                if name.startswith("android:") and "attr/" + name[8:] not in public:
                    return ""
                return "" if private_ref(m.group(3)) else m.group(0)
            x = re.sub(r'\s*<item name=("([^"]+)")[^>]*>(.*?)</item>', lambda m: item(m), x, flags=re.S)
            x = re.sub(r'\s*<attr name="android:(\w+)"\s*/>',
                       lambda m: m.group(0) if "attr/" + m.group(1) in public else "", x)
            x = re.sub(r'(<style [^>]*parent=")(@android:style/[\w.]+)(")',
                       lambda m: m.group(0) if not private_ref(m.group(2)) else m.group(1) + m.group(3), x)
        else:
            x = x.replace('"@id/', '"@+id/')
            x = re.sub(r'\s+([\w:]+)="([^"]*)"', lambda m: m.group(0) if attr_ok(m) else "", x)
        open(os.path.join(dst, f, n), "w", encoding="utf-8").write(x)
