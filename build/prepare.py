#!/usr/bin/env python3
"""Android build steps for the Maven build (run by exec-maven-plugin at generate-sources).

1. Copies src/main/java minus the pom's excluded files into BUILD/filtered-src.
2. Unpacks the AARs fetched into BUILD/aars/{main,test}: classes.jar and libs/*.jar
   (classes, META-INF/*.kotlin_module, merged META-INF/services) into BUILD/classes
   (main) or BUILD/test-classes (test).
3. Copies every main AAR's res into BUILD/android/lib-res, rewrites what Debian's
   aapt 1 rejects (library res only, never the app's), runs aapt once (app res first)
   to get BUILD/android/resources.ap_ and R.java for equalizer.bassbooster and the
   extra packages, and compiles the R classes into BUILD/classes.
4. Writes BUILD/test-classes/com/android/tools/test_config.properties for Robolectric.

Each step is skipped when its inputs have not changed since the last run.
"""
import argparse
import hashlib
import os
import re
import shutil
import subprocess
import sys
import time
import zipfile

APP_PACKAGE = "equalizer.bassbooster"
# Packages the app's code reads R from besides APP_PACKAGE (AAR packages are added).
EXTRA_PACKAGES = ["unnamed", "com.umeng.umcrash", "com.fenvaro.marquee.view",
                  "com.fenvaro.notification.permission.activity"]
FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"


def log(msg):
    print("[prepare] " + msg, flush=True)


def digest(*parts):
    h = hashlib.sha1()
    for p in parts:
        h.update(repr(p).encode())
    return h.hexdigest()


def tree_state(root):
    """(relative path, size, mtime) of every file under root."""
    out = []
    if os.path.isdir(root):
        for d, dirs, files in os.walk(root):
            dirs.sort()
            for f in sorted(files):
                p = os.path.join(d, f)
                st = os.stat(p)
                out.append((os.path.relpath(p, root), st.st_size, int(st.st_mtime_ns)))
    return out


def stamp_ok(path, value):
    try:
        with open(path) as f:
            return f.read() == value
    except OSError:
        return False


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


# ---------------------------------------------------------------- 1. sources

def filter_sources(src, dst, excluded, stubs):
    missing = [e for e in excluded if not os.path.isfile(os.path.join(src, e))]
    for m in missing:
        log("warning: excluded file not found: " + m)
    excluded = set(excluded)
    wanted = {}
    # stubs/java (stand-ins for outside SDKs and servers) is compiled with the app's sources.
    for root in (src, stubs):
        for d, _, files in os.walk(root):
            for f in files:
                rel = os.path.relpath(os.path.join(d, f), root)
                if rel not in excluded:
                    wanted[rel] = os.path.join(d, f)
    # Remove what is no longer wanted.
    if os.path.isdir(dst):
        for d, _, files in os.walk(dst):
            for f in files:
                rel = os.path.relpath(os.path.join(d, f), dst)
                if rel not in wanted:
                    os.remove(os.path.join(d, f))
    for rel, s in wanted.items():
        t = os.path.join(dst, rel)
        ss = os.stat(s)
        try:
            ts = os.stat(t)
            if ts.st_size == ss.st_size and ts.st_mtime_ns == ss.st_mtime_ns:
                continue
        except OSError:
            pass
        os.makedirs(os.path.dirname(t), exist_ok=True)
        shutil.copy2(s, t)
    log("sources: %d files in, %d excluded" % (len(wanted), len(excluded)))


# ---------------------------------------------------------------- 2. AAR classes

def list_aars(d):
    if not os.path.isdir(d):
        return []
    return sorted(os.path.join(d, f) for f in os.listdir(d) if f.endswith(".aar"))


def unpack_aar(aar, dest):
    """Unzips an AAR into dest (once per AAR file)."""
    st = os.stat(aar)
    key = digest(aar, st.st_size, st.st_mtime_ns)
    stamp = os.path.join(dest, ".stamp")
    if stamp_ok(stamp, key):
        return dest
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(dest)
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    write(stamp, key)
    return dest


def unpack_classes(unpacked_dirs, classes_dir, stamp_dir, name):
    key = digest([tree_state(os.path.join(u, "classes.jar")) for u in unpacked_dirs], unpacked_dirs)
    stamp = os.path.join(stamp_dir, "classes-%s.stamp" % name)
    marker = os.path.join(classes_dir, "META-INF", "aar-classes-%s.marker" % name)
    if stamp_ok(stamp, key) and os.path.exists(marker):
        return
    services = {}
    n = 0
    for u in unpacked_dirs:
        jars = [os.path.join(u, "classes.jar")]
        libs = os.path.join(u, "libs")
        if os.path.isdir(libs):
            jars += sorted(os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar"))
        for jar in jars:
            if not os.path.isfile(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for info in z.infolist():
                    nm = info.filename
                    if info.is_dir():
                        continue
                    if nm.startswith("META-INF/services/"):
                        services.setdefault(nm, []).append(z.read(nm).decode("utf-8"))
                        continue
                    if nm.endswith(".class") or (nm.startswith("META-INF/") and nm.endswith(".kotlin_module")):
                        if nm.endswith("module-info.class"):
                            continue
                        z.extract(info, classes_dir)
                        n += 1
    for nm, texts in services.items():
        write(os.path.join(classes_dir, nm), "\n".join(t.strip() for t in texts) + "\n")
    write(marker, key)
    write(stamp, key)
    log("%s AARs: %d entries unpacked into %s" % (name, n, classes_dir))


# ---------------------------------------------------------------- 3. resources

def framework_public(cache_dir):
    """{type: set(names)} of the public resources of the API 29 framework aapt links against."""
    cache = os.path.join(cache_dir, "framework-public.txt")
    if not os.path.isfile(cache):
        out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK_RES],
                             capture_output=True, text=True, check=True).stdout
        names = sorted(set(m.group(1) for m in re.finditer(
            r"spec resource 0x[0-9a-f]+ android:(\w+/\w+): flags=0x40000000", out)))
        write(cache, "\n".join(names) + "\n")
    fw = {}
    with open(cache) as f:
        for line in f:
            t, _, n = line.strip().partition("/")
            fw.setdefault(t, set()).add(n)
    return fw


class LibResRewriter:
    """Rewrites a library's res (already copied) so Debian's aapt 1 (API 29) accepts it."""

    PLACEHOLDER_VALUES = {
        "color": '<color name="%s">#FF808080</color>',
        "dimen": '<dimen name="%s">0dp</dimen>',
        "string": '<string name="%s"></string>',
        "integer": '<integer name="%s">0</integer>',
        "bool": '<bool name="%s">false</bool>',
        "drawable": '<drawable name="%s">#00000000</drawable>',
        "style": '<style name="%s"/>',
        "anim": None, "animator": None, "interpolator": None, "layout": None,
    }

    def __init__(self, fw):
        self.fw = fw
        self.fw_attrs = fw.get("attr", set())
        self.local_attrs = {}      # android_X -> format
        self.placeholders = set()  # (type, name)

    def fw_ref(self, m):
        kind, typ, name = m.group(1), m.group(2), m.group(3)
        if name in self.fw.get(typ, ()):
            return m.group(0)
        if typ == "attr":
            self.local_attrs.setdefault("android_" + name, None)
            return "%sattr/android_%s" % (kind, name)
        pname = "aapt1_fw_%s_%s" % (typ, name)
        self.placeholders.add((typ, pname))
        return "@%s/%s" % (typ, pname)

    def rewrite_refs(self, text):
        # @android:color/x, ?android:attr/x, @android:attr/x, ?android:x
        text = re.sub(r"([@?])android:(\w+)/(\w+)", self.fw_ref, text)
        text = re.sub(r"\?android:(\w+)(?=[\"<\s])",
                      lambda m: self.fw_ref(re.match(r"(\?)android:(attr)/(\w+)", "?android:attr/" + m.group(1))),
                      text)
        return text

    def styleable(self, m):
        block = m.group(0)

        def attr(am):
            whole = am.group(0)
            nm = re.search(r'\bname="android:(\w+)"', whole)
            if not nm:
                return whole
            name = nm.group(1)
            fm = re.search(r'\bformat="([^"]*)"', whole)
            whole = re.sub(r'\s*\bformat="[^"]*"', "", whole)
            if name not in self.fw_attrs:
                if fm or ("android_" + name) not in self.local_attrs:
                    self.local_attrs["android_" + name] = fm.group(1) if fm else None
                whole = whole.replace('"android:%s"' % name, '"android_%s"' % name)
            return whole
        return re.sub(r'<attr\b[^>]*>', attr, block)

    def values_file(self, text, macros):
        text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<declare-styleable\b.*?</declare-styleable>', self.styleable, text, flags=re.S)
        text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>',
                      r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
        # style items on framework attrs the API 29 framework lacks
        def item(im):
            return "" if im.group(1) not in self.fw_attrs else im.group(0)
        text = re.sub(r'<item\s+name="android:(\w+)"\s*/>', item, text)
        text = re.sub(r'<item\s+name="android:(\w+)"[^>]*>.*?</item>', item, text, flags=re.S)
        text = re.sub(r'\s*<macro\s+name="[^"]+"[^>]*>.*?</macro>', "", text, flags=re.S)
        text = self.inline_macros(text, macros)
        return self.rewrite_refs(text)

    def other_file(self, text, macros):
        text = re.sub(r'"@id/', '"@+id/', text)
        text = self.inline_macros(text, macros)

        def xattr(am):
            return "" if am.group(1) not in self.fw_attrs else am.group(0)
        text = re.sub(r'\s+android:(\w+)\s*=\s*"[^"]*"', xattr, text)
        return self.rewrite_refs(text)

    @staticmethod
    def inline_macros(text, macros):
        if "@macro/" not in text:
            return text
        return re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)

    def rewrite_tree(self, res):
        macros = {}
        files = []
        for d, _, fs in os.walk(res):
            for f in fs:
                if f.endswith(".xml"):
                    files.append(os.path.join(d, f))
        for p in files:
            if os.path.basename(os.path.dirname(p)).startswith("values"):
                with open(p, encoding="utf-8") as f:
                    t = f.read()
                for m in re.finditer(r'<macro\s+name="([^"]+)"[^>]*>(.*?)</macro>', t, flags=re.S):
                    macros[m.group(1)] = m.group(2).strip()
        for _ in range(5):  # macros referring to macros
            for k, v in macros.items():
                macros[k] = self.inline_macros(v, macros) if "@macro/" in v else v
        for p in files:
            with open(p, encoding="utf-8") as f:
                t = f.read()
            if os.path.basename(os.path.dirname(p)).startswith("values"):
                n = self.values_file(t, macros)
            else:
                n = self.other_file(t, macros)
            if n != t:
                with open(p, "w", encoding="utf-8") as f:
                    f.write(n)

    def placeholder_values(self):
        lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
        for name, fmt in sorted(self.local_attrs.items()):
            fmt = fmt or "reference|string|integer|boolean|color|float|dimension|fraction|enum|flags"
            if "enum" in fmt or "flags" in fmt:
                fmt = "reference|string|integer|boolean|color|float|dimension|fraction"
            lines.append('  <attr name="%s" format="%s"/>' % (name, fmt))
        for typ, name in sorted(self.placeholders):
            tpl = self.PLACEHOLDER_VALUES.get(typ)
            if tpl is None:
                raise SystemExit("no placeholder for framework %s/%s" % (typ, name))
            lines.append("  " + tpl % name)
        lines.append("</resources>")
        return "\n".join(lines) + "\n"


def manifest_package(path):
    with open(path, encoding="utf-8") as f:
        m = re.search(r'<manifest\b[^>]*\bpackage="([^"]+)"', f.read(), flags=re.S)
    return m.group(1) if m else None


def build_resources(args, main_unpacked, classes_dir):
    base, bd = args.basedir, args.build_dir
    adir = os.path.join(bd, "android")
    manifest = os.path.join(base, "src/main/AndroidManifest.xml")
    app_res = os.path.join(base, "src/main/res")
    assets = os.path.join(base, "src/main/assets")
    with open(os.path.abspath(__file__), "rb") as f:
        me = hashlib.sha1(f.read()).hexdigest()
    key = digest(me, tree_state(app_res), tree_state(assets), tree_state(manifest),
                 [(u, tree_state(os.path.join(u, ".stamp"))) for u in main_unpacked])
    stamp = os.path.join(adir, "res.stamp")
    marker = os.path.join(classes_dir, "equalizer", "bassbooster", "R.class")
    apk = os.path.join(adir, "resources.ap_")
    if stamp_ok(stamp, key) and os.path.isfile(marker) and os.path.isfile(apk):
        log("resources: up to date")
        return apk
    t0 = time.time()
    os.makedirs(adir, exist_ok=True)
    fw = framework_public(adir)

    # Library res: copy, then rewrite.
    lib_res_root = os.path.join(adir, "lib-res")
    shutil.rmtree(lib_res_root, ignore_errors=True)
    rewriter = LibResRewriter(fw)
    lib_res, packages = [], []
    for u in main_unpacked:
        pkg = manifest_package(os.path.join(u, "AndroidManifest.xml"))
        if pkg and pkg not in packages:
            packages.append(pkg)
        src = os.path.join(u, "res")
        if os.path.isdir(src) and os.listdir(src):
            dst = os.path.join(lib_res_root, os.path.basename(u), "res")
            shutil.copytree(src, dst)
            rewriter.rewrite_tree(dst)
            lib_res.append(dst)
    ph = os.path.join(lib_res_root, "zz-aapt1-placeholders", "res")
    write(os.path.join(ph, "values", "values.xml"), rewriter.placeholder_values())
    lib_res.append(ph)
    t1 = time.time()

    gen = os.path.join(adir, "r-src")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    extra = [p for p in EXTRA_PACKAGES + packages if p != APP_PACKAGE]
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK_RES]
    if os.path.isdir(app_res):
        cmd += ["-S", app_res]
    for r in lib_res:
        cmd += ["-S", r]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["--extra-packages", ":".join(extra), "-J", gen, "-F", apk]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        raise SystemExit("aapt failed (exit %d)" % r.returncode)
    t2 = time.time()

    # Compile the R classes once here: kotlinc and javac then only read them from the class path.
    rfiles = []
    for d, _, fs in os.walk(gen):
        rfiles += [os.path.join(d, f) for f in fs if f.endswith(".java")]
    argfile = os.path.join(adir, "r-files.txt")
    write(argfile, "\n".join(rfiles) + "\n")
    r = subprocess.run(["javac", "-J-XX:TieredStopAtLevel=1", "-J-Xshare:auto", "--release", "17",
                        "-nowarn", "-encoding", "UTF-8", "-implicit:none", "-d", classes_dir,
                        "@" + argfile], capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        raise SystemExit("javac of R classes failed")
    t3 = time.time()
    write(stamp, key)
    log("resources: rewrite %.1fs, aapt %.1fs, R javac %.1fs (%d R classes)"
        % (t1 - t0, t2 - t1, t3 - t2, len(rfiles)))
    return apk


# ---------------------------------------------------------------- 4. test config

def write_test_config(args, apk):
    manifest = os.path.abspath(os.path.join(args.basedir, "src/main/AndroidManifest.xml"))
    text = ("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
            % (manifest, os.path.abspath(apk), APP_PACKAGE))
    p = os.path.join(args.build_dir, "test-classes", "com", "android", "tools", "test_config.properties")
    if not stamp_ok(p, text):
        write(p, text)


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--basedir", required=True)
    ap.add_argument("--build-dir", required=True)
    ap.add_argument("--excluded", default="")
    ap.add_argument("--tests", default=".*")
    args = ap.parse_args()
    args.basedir = os.path.abspath(args.basedir)
    args.build_dir = os.path.abspath(args.build_dir)
    bd = args.build_dir
    excluded = [l.strip() for l in args.excluded.split() if l.strip() and not l.strip().startswith("#")]

    filter_sources(os.path.join(args.basedir, "src/main/java"), os.path.join(bd, "filtered-src"), excluded,
                   os.path.join(args.basedir, "stubs/java"))
    # Test sources whose path matches --tests (a regex; all by default) go to filtered-test.
    test_src = os.path.join(args.basedir, "src/test/java")
    others = [os.path.relpath(os.path.join(d, f), test_src) for d, _, fs in os.walk(test_src) for f in fs]
    filter_sources(test_src, os.path.join(bd, "filtered-test"),
                   [r for r in others if not re.search(args.tests, r)], os.path.join(bd, "no-stubs"))

    classes = os.path.join(bd, "classes")
    test_classes = os.path.join(bd, "test-classes")
    ux = os.path.join(bd, "aars", "unpacked")
    main_unpacked = [unpack_aar(a, os.path.join(ux, os.path.basename(a)[:-4]))
                     for a in list_aars(os.path.join(bd, "aars", "main"))]
    test_unpacked = [unpack_aar(a, os.path.join(ux, os.path.basename(a)[:-4]))
                     for a in list_aars(os.path.join(bd, "aars", "test"))]
    unpack_classes(main_unpacked, classes, os.path.join(bd, "aars"), "main")
    unpack_classes(test_unpacked, test_classes, os.path.join(bd, "aars"), "test")

    apk = build_resources(args, main_unpacked, classes)
    write_test_config(args, apk)


if __name__ == "__main__":
    main()
