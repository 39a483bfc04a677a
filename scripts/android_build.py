#!/usr/bin/env python3
"""Android part of the Maven build (run by maven-antrun in generate-sources):
unpacks the AARs (classes onto the class path, res for linking), links the app's resources with aapt2
against the framework, pins the ids of the source tree's R files, writes the R classes and
Robolectric's test_config.properties.  Args: basedir framework-res.apk tools-classpath"""
import os, re, subprocess, sys, zipfile

base, framework, tools_cp = sys.argv[1:4]
target = os.path.join(base, 'target')
APP_PACKAGES = ['com.dalvitro.dalvitro', 'com.geeko.boutiquefeel', 'com.dalvitro.data', 'com.telvavio.videoplayerlibrary']
PINNED_FROM = ['src/main/java/com/dalvitro/dalvitro/R.java', 'src/main/java/com/telvavio/videoplayerlibrary/R.java',
               'src/main/java/com/dalvitro/data/R.java']
RELOCATE = ('refresh-layout-kernel', 'jiaozivideoplayer')  # compiled against the old support library


def run(*cmd):
    subprocess.run(cmd, check=True)


def jarjar(rules, src, dst):
    run('java', '-cp', tools_cp, 'org.pantsbuild.jarjar.Main', 'process', rules, src, dst)


def unzip(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for info in z.infolist():
            if info.filename.endswith(('.class', '.kotlin_module')) or not info.is_dir() and not info.filename.startswith('META-INF/'):
                z.extract(info, dest)


def aars(name):
    with open(os.path.join(target, name)) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p]


def unpack(aar, classes):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(target, 'aar', name)
    if not os.path.exists(os.path.join(out, '.done')):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        jars = [os.path.join(out, 'classes.jar')] if os.path.exists(os.path.join(out, 'classes.jar')) else []
        libs = os.path.join(out, 'libs')
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs))] if os.path.isdir(libs) else []
        for jar in jars:
            if name.startswith(RELOCATE):
                jarjar(os.path.join(base, 'scripts', 'support-to-androidx.rules'), jar, jar + '.x')
                jar += '.x'
            unzip(jar, classes)
        open(os.path.join(out, '.done'), 'w').close()
    return out


def compile_res(name, res):
    flat = os.path.join(target, 'res-flat', name + '.zip')
    if not os.path.exists(flat) or name == 'app':
        os.makedirs(os.path.dirname(flat), exist_ok=True)
        run('aapt2', 'compile', '--legacy', '--dir', res, '-o', flat)
    return flat


def symbols(path):
    """R.txt -> {(type, name): value} plus styleable arrays as lists."""
    table = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            kind, typ, name, value = parts
            table[(typ, name)] = value.strip() if kind == 'int[]' else int(value, 16 if 'x' in value else 10)
    return table


def pinned():
    """ids of the source tree's R files: (type, name) -> value; attrs through the styleable arrays."""
    pins, arrays, typ = {}, {}, None
    lines = [line for rel in PINNED_FROM for line in open(os.path.join(base, rel))]
    for line in lines:
        m = re.search(r'int\[\] (\w+)\s*=\s*\{([^}]*)\}', line)
        if m:
            arrays[m.group(1)] = [int(v, 0) for v in re.findall(r'0x[0-9a-fA-F]+|\d+', m.group(2))]
    for line in lines:
        m = re.search(r'class (\w+) \{', line)
        typ = m.group(1) if m else typ
        m = re.search(r'int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
        if not m:
            continue
        name, value = m.group(1), int(m.group(2), 0)
        if typ != 'styleable':
            if value:
                pins[('id' if typ == 'id_2' else typ, name)] = value
            continue
        owner = max((a for a in arrays if name.startswith(a + '_')), key=len, default=None)
        if owner and not name[len(owner) + 1:].startswith('android_') and value < len(arrays[owner]) \
                and arrays[owner][value] >> 24 == 0x7f:
            pins[('attr', name[len(owner) + 1:])] = arrays[owner][value]
    return pins


def link(flats, out, extra=()):
    os.makedirs(out, exist_ok=True)
    cmd = ['aapt2', 'link', '-I', framework, '--manifest', os.path.join(base, 'src/main/AndroidManifest.xml'),
           '--auto-add-overlay', '--no-version-vectors', '--output-text-symbols', os.path.join(out, 'R.txt'),
           '-o', os.path.join(out, 'resources.ap_'), *extra]
    for flat in flats:
        cmd += ['-R', flat]
    run(*cmd)
    return symbols(os.path.join(out, 'R.txt'))


def write_r(package, entries, table, dest):
    by_type = {}
    for typ, name in entries:
        by_type.setdefault(typ, []).append(name)
    lines = ['package %s;' % package, '', 'public final class R {']
    for typ in sorted(by_type):
        lines.append('  public static final class %s {' % typ)
        for name in sorted(by_type[typ]):
            value = table.get((typ, name), 0)
            if isinstance(value, str):
                lines.append('    public static final int[] %s = %s;' % (name, value))
            else:
                lines.append('    public static final int %s = 0x%08x;' % (name, value))
        lines.append('  }')
    lines.append('}')
    path = os.path.join(dest, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('\n'.join(lines) + '\n')


def main():
    classes = os.path.join(target, 'classes')
    main_aars = aars('aars.txt')
    test_only = [a for a in aars('aars-test.txt') if a not in main_aars]
    kae = os.path.join(target, 'tools', 'kotlin-android-extensions.jar')
    if not os.path.exists(kae):
        os.makedirs(os.path.dirname(kae), exist_ok=True)
        src = next(p for p in tools_cp.split(os.pathsep) if 'kotlin-android-extensions' in os.path.basename(p))
        rules = os.path.join(target, 'tools', 'kae.rules')
        open(rules, 'w').write('rule org.jetbrains.kotlin.com.intellij.** com.intellij.@1\n')
        jarjar(rules, src, kae)
    libs = [unpack(a, classes) for a in main_aars]
    for a in test_only:
        unpack(a, os.path.join(target, 'test-classes'))
    # deepest dependency first: Maven lists direct dependencies before what they bring
    flats = [compile_res(os.path.basename(l), os.path.join(l, 'res'))
             for l in reversed(libs) if os.path.isdir(os.path.join(l, 'res'))]
    flats.append(compile_res('app', os.path.join(base, 'src/main/res')))
    out = os.path.join(target, 'android')
    defined = link(flats, os.path.join(out, 'unpinned'))
    stable = os.path.join(out, 'stable-ids.txt')
    with open(stable, 'w') as f:
        for (typ, name), value in sorted(pinned().items()):
            if (typ, name) in defined:
                f.write('com.dalvitro.dalvitro:%s/%s = 0x%08x\n' % (typ, name, value))
    table = link(flats, out, ['--stable-ids', stable, '--custom-package', 'com.dalvitro.dalvitro', '-A', os.path.join(base, 'src/main/assets')])
    gen = os.path.join(target, 'generated-r')
    for package in APP_PACKAGES:
        write_r(package, table, table, gen)
    for lib in libs:
        manifest = open(os.path.join(lib, 'AndroidManifest.xml')).read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        rtxt = os.path.join(lib, 'R.txt')
        if package not in APP_PACKAGES and os.path.exists(rtxt) and os.path.getsize(rtxt):
            write_r(package, symbols(rtxt), table, gen)
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n'
                'android_custom_package=com.dalvitro.dalvitro\n'
                % (os.path.join(out, 'resources.ap_'), os.path.join(base, 'src/main/AndroidManifest.xml'),
                   os.path.join(base, 'src/main/assets')))


main()
