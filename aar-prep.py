#!/usr/bin/env python3
"""Build step for the Android libraries that come as AARs (see ../shared/AAR-NOTES.md).

Unzips each AAR's classes into target/classes (test-only AARs into target/test-classes), fixes copies of the
library resources for Debian's aapt v1 and the API 29 framework-res, and runs one aapt over the app's and the
libraries' resources: it writes the R classes the code references and the resources apk Robolectric reads."""
import glob, os, re, shutil, subprocess, sys, zipfile

T = 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unzip_classes(aar, dest):
    os.makedirs(dest, exist_ok=True)
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                tmp = os.path.join(T, 'aar-tmp.jar')
                with open(tmp, 'wb') as f:
                    f.write(z.read(name))
                with zipfile.ZipFile(tmp) as j:
                    for e in j.namelist():
                        if not e.startswith('META-INF/') or e.startswith('META-INF/services/') or e.endswith('.kotlin_module'):
                            j.extract(e, dest)
                os.remove(tmp)


def manifest_package(z):
    m = re.search(rb'package="([^"]+)"', z.read('AndroidManifest.xml'))
    return m.group(1).decode()


def fix_values(text, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)           # F1
    text = re.sub(r'<attr (format="[^"]*" )?name="(android:[^"]+)"( format="[^"]*")?', r'<attr name="\2"', text)  # F4
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)          # F6
    text = re.sub(r'<macro name="[^"]+">.*?</macro>\s*', '', text, flags=re.S)                # F3
    return sub_macros(text, macros)


def sub_macros(text, macros):
    for _ in range(5):
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        if new == text:
            break
        text = new
    return text


def unknown_attr_fix(text, attr):
    """F2: a styleable's android:X that aapt doesn't know becomes a local attr; its uses are dropped."""
    text = text.replace('<attr name="android:%s"/>' % attr,
                        '<attr name="android_%s" format="reference|string|color|dimension|boolean|integer|float|fraction"/>' % attr)
    text = re.sub(r'\s*android:%s="[^"]*"' % attr, '', text)
    return re.sub(r'\s*<item name="android:%s">[^<]*</item>' % attr, '', text)


def prepare_res(aar, dest):
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
        if not names:
            return None
        pkg = manifest_package(z)
        macros = {}
        for n in names:
            if n.endswith('.xml') and '/values' in n:
                for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', z.read(n).decode('utf-8'), re.S):
                    macros[m.group(1)] = m.group(2).strip()
        for n in names:
            folder = n.split('/')[1]
            v = re.search(r'-v(\d+)', folder)
            if v and int(v.group(1)) > 29:                                                    # F5
                continue
            out = os.path.join(dest, n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            data = z.read(n)
            if n.endswith('.xml'):
                text = data.decode('utf-8')
                if folder.startswith('values'):
                    text = fix_values(text, macros)
                else:
                    text = sub_macros(text.replace('="@id/', '="@+id/'), macros)
                data = text.encode('utf-8')
            with open(out, 'wb') as f:
                f.write(data)
    return pkg


def referenced(pkg, class_dirs):
    needle = (pkg.replace('.', '/') + '/R$').encode()
    for d in class_dirs:
        for root, _, files in os.walk(d):
            for f in files:
                if f.endswith('.class'):
                    with open(os.path.join(root, f), 'rb') as fh:
                        if needle in fh.read():
                            return True
    return False


def main():
    main_aars = sorted(glob.glob(os.path.join(T, 'aars/main/*.aar')))
    main_names = {os.path.basename(a) for a in main_aars}
    test_aars = [a for a in sorted(glob.glob(os.path.join(T, 'aars/all/*.aar'))) if os.path.basename(a) not in main_names]
    shutil.rmtree(os.path.join(T, 'aar-x'), ignore_errors=True)
    libs = os.path.join(T, 'aar-lib-classes')
    shutil.rmtree(libs, ignore_errors=True)
    res_dirs, packages = [], []
    for aar in main_aars:
        base = os.path.basename(aar)[:-4]
        unzip_classes(aar, os.path.join(libs, base))
        pkg = prepare_res(aar, os.path.join(T, 'aar-x', base))
        if pkg:
            res_dirs.append(os.path.join(T, 'aar-x', base, 'res'))
            packages.append((pkg, os.path.join(libs, base)))
    for aar in test_aars:
        unzip_classes(aar, os.path.join(T, 'test-classes'))
    for d in glob.glob(os.path.join(libs, '*')):
        shutil.copytree(d, os.path.join(T, 'classes'), dirs_exist_ok=True)
    extra = sorted({p for p, _ in packages if p != 'dralalio.launcher' and referenced(p, [libs])})
    os.makedirs(os.path.join(T, 'generated-sources/r'), exist_ok=True)
    os.makedirs(os.path.join(T, 'test-config/com/android/tools'), exist_ok=True)
    # aapt reads a copy of the manifest, from which the attributes newer than API 29 are dropped (see the loop below).
    manifest = os.path.join(T, 'aapt-manifest/AndroidManifest.xml')
    os.makedirs(os.path.dirname(manifest), exist_ok=True)
    shutil.copyfile('src/main/AndroidManifest.xml', manifest)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--custom-package', 'dralalio.launcher',
           '-J', os.path.join(T, 'generated-sources/r'), '-M', manifest, '-S', 'src/main/res']
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    if extra:
        cmd += ['--extra-packages', ':'.join(extra)]
    for r in res_dirs:
        cmd += ['-S', r]
    cmd += ['-I', FRAMEWORK, '-F', os.path.join(T, 'resources.ap_')]
    for _ in range(10):
        p = subprocess.run(cmd, capture_output=True, text=True)
        unknown = set(re.findall(r'unable to find attribute android:(\w+)', p.stderr))
        newer = set(re.findall(r"No resource identifier found for attribute '(\w+)' in package 'android'", p.stderr))
        if p.returncode == 0 or not (unknown or newer):
            break
        text = open(manifest, encoding='utf-8').read()
        for a in newer:
            text = re.sub(r'\s+android:%s="[^"]*"' % a, '', text)
        open(manifest, 'w', encoding='utf-8').write(text)
        for r in res_dirs:
            for f in glob.glob(os.path.join(r, 'values*/*.xml')):
                text = open(f, encoding='utf-8').read()
                new = text
                for a in unknown:
                    new = unknown_attr_fix(new, a)
                if new != text:
                    open(f, 'w', encoding='utf-8').write(new)
    if p.returncode != 0:
        sys.stderr.write(p.stderr)
        sys.exit(p.returncode)
    with open(os.path.join(T, 'test-config/com/android/tools/test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s/src/main/AndroidManifest.xml\nandroid_resource_apk=%s/%s/resources.ap_\n'
                % (os.getcwd(), os.getcwd(), T))


if __name__ == '__main__':
    main()
