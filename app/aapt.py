#!/usr/bin/env python3
"""Links the app's resources with the AARs' through Debian's aapt.

Usage: aapt.py ROOT AARS_DIR TARGET ANDROID_ALL_JAR
Copies each AAR's res/ into TARGET/aar-res, rewriting what aapt 1 and the API 29 framework
can't read (<id> tags, <macro> values, values-vNN for NN > 29, attributes the framework lacks),
runs aapt over ROOT/src/main/res and them, writes R for the app's packages and every AAR's
package into TARGET/generated-sources/r and the resources apk into TARGET/resources.ap_, and
writes the test_config.properties that Robolectric reads, and the framework jar it runs on
(android_all_jar below). ROOT/src/main/assets goes into the apk as its assets (aapt's -A), where
AssetManager reads them.
"""
import os, re, shutil, subprocess, sys, zipfile

root, aars, target, android_all = sys.argv[1:5]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGES = ['com.belritec.student.core', 'com.belritec.student.geniesmart',
                'com.belritec.student.genieclass', 'com.lorlalin.jlatexmath']


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x[0-9a-f]+ android:attr/(\w+)', out))


def fix_values(text, macros, known):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)
    text = expand_macros(text, macros)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', text)
    # items and attributes naming framework attributes newer than API 29
    text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: m.group(0) if m.group(1) in known else '', text)
    # a styleable's newer framework attribute becomes an own attribute android_NAME, so that the
    # AAR's compiled R field (Styleable_android_NAME) stays, with an index no value ever sets
    text = re.sub(r'<attr name="android:(\w+)"\s*/>',
                  lambda m: m.group(0) if m.group(1) in known else newer_attr(m.group(1)), text)
    return dedupe_styleable_attrs(text)


NEWER_ATTRS = set()


def newer_attr(name):
    NEWER_ATTRS.add(name)
    return '<attr name="android_%s"/>' % name


def dedupe_styleable_attrs(text):
    def fix(m):
        seen, lines = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr name="([^"]+)"', line)
            if a and '/>' in line and a.group(1) in seen:
                continue
            if a:
                seen.add(a.group(1))
            lines.append(line)
        return '\n'.join(lines)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', fix, text, flags=re.S)


def expand_macros(text, macros):
    for _ in range(3):
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), '@null'), text)
    return text


def fix_xml(text, known, macros):
    text = expand_macros(text, macros).replace('"@id/', '"@+id/')
    return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else '', text)


def android_all_jar():
    """A copy of android-all whose framework progress drawables Robolectric can inflate; returns its path.

    progress_{small,medium,large}_material (ProgressBar's indeterminate drawables) are each an
    AnimationScaleListDrawable named by its class, which DrawableInflater loads through the Resources'
    class loader. A Resources made with `Resources(assets, metrics, config)` (LocalizationContextWrapper)
    takes the system class loader, whose android classes under Robolectric are not the sandbox's, so
    the cast to Drawable fails. In the copy each is a selector over the same items: it shows the first,
    the static drawable that the list shows while animations are off.
    """
    out = os.path.join(target, 'android-all.jar')
    if os.path.exists(out) and os.path.getmtime(out) >= os.path.getmtime(android_all):
        return out
    work = os.path.join(target, 'android-all-res')
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(os.path.join(work, 'res', 'drawable'))
    old, new = b'com.android.internal.graphics.drawable.AnimationScaleListDrawable', b'selector'
    names = ['res/drawable/progress_%s_material.xml' % size for size in ('small', 'medium', 'large')]
    with zipfile.ZipFile(android_all) as z:
        for name in names:
            # the root tag's name in the binary XML's UTF-8 string pool (char and byte counts, bytes, NUL),
            # rewritten in the same space so that the pool's offsets hold
            xml = z.read(name)
            i = xml.index(bytes([len(old), len(old)]) + old)
            entry = bytes([len(new), len(new)]) + new.ljust(len(old) + 1, b'\0')
            xml = xml[:i] + entry + xml[i + len(entry):]
            with open(os.path.join(work, name), 'wb') as f:
                f.write(xml)
    shutil.copy(android_all, out + '.part')
    subprocess.run(['jar', 'uf', os.path.abspath(out + '.part')] + names, cwd=work, check=True)
    os.replace(out + '.part', out)
    return out


def main():
    known = framework_attrs()
    out_res = os.path.join(target, 'aar-res')
    shutil.rmtree(out_res, ignore_errors=True)
    packages, res_dirs = [], []
    macros = {}
    for name in sorted(os.listdir(aars)):
        res = os.path.join(aars, name, 'res')
        for dirpath, _, files in os.walk(res):
            for f in files:
                if f.endswith('.xml') and os.path.basename(dirpath).startswith('values'):
                    t = open(os.path.join(dirpath, f), encoding='utf-8').read()
                    for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', t, flags=re.S):
                        macros[m.group(1)] = m.group(2).strip()
    for name in sorted(os.listdir(aars)):
        manifest = os.path.join(aars, name, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
            if m and m.group(1) not in packages:
                packages.append(m.group(1))
        res = os.path.join(aars, name, 'res')
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        dest = os.path.join(out_res, name)
        for sub in os.listdir(res):
            v = re.search(r'-v(\d+)$', sub)
            if v and int(v.group(1)) > 29:
                continue
            for f in os.listdir(os.path.join(res, sub)):
                src = os.path.join(res, sub, f)
                os.makedirs(os.path.join(dest, sub), exist_ok=True)
                if f.endswith('.xml'):
                    t = open(src, encoding='utf-8').read()
                    t = fix_values(t, macros, known) if sub.startswith('values') else fix_xml(t, known, macros)
                    open(os.path.join(dest, sub, f), 'w', encoding='utf-8').write(t)
                else:
                    shutil.copy(src, os.path.join(dest, sub, f))
        res_dirs.append(dest)
    newer = os.path.join(out_res, 'newer-framework-attrs', 'values')
    os.makedirs(newer)
    with open(os.path.join(newer, 'attrs.xml'), 'w', encoding='utf-8') as f:
        f.write('<resources>\n%s</resources>\n' % ''.join(
            '    <attr name="android_%s" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n' % a
            for a in sorted(NEWER_ATTRS)))
    res_dirs.append(os.path.dirname(newer))
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(root, 'src', 'main', 'AndroidManifest.xml'),
           '-S', os.path.join(root, 'src', 'main', 'res')]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(root, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    extra = [p for p in APP_PACKAGES + packages if p != 'com.belritec.android']
    cmd += ['-I', FRAMEWORK, '-J', gen, '-F', apk, '--extra-packages', ':'.join(extra)]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr)
        sys.exit(r.returncode)
    props = os.path.join(target, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(props), exist_ok=True)
    with open(props, 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.abspath(apk))
        f.write('android_merged_manifest=%s\n' % os.path.abspath(os.path.join(root, 'src', 'main', 'AndroidManifest.xml')))
        f.write('android_custom_package=com.belritec.android\n')
    # Robolectric takes the SDK's jar (the jar's folder names its version) from here, not the Maven repository
    with open(os.path.join(target, 'test-classes', 'robolectric-deps.properties'), 'w') as f:
        f.write('org.robolectric\\:android-all\\:%s=%s\n' % (
            os.path.basename(os.path.dirname(android_all)), os.path.abspath(android_all_jar())))


main()
