// The Android part of the Maven build, run by gmavenplus in generate-sources:
//  1. each AAR dependency is unpacked under target/aar (jetified first where its bytecode still uses android.support),
//     its res made linkable by Debian's aapt 10, and its classes.jar put on the class path in place of the .aar;
//  2. src/main/java is copied to target/app-src, less the files that build/excluded-sources.txt lists;
//  3. aapt links src/main/res with the AARs' res and writes R for the app and for every library package,
//     plus target/resources.ap_ and the test_config.properties through which Robolectric reads them.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.nio.file.*
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aar')
def jetified = ['grantor', 'refresh-layout-kernel', 'refresh-header-classics', 'refresh-footer-classics', 'refresh-drawable-paint'] as Set

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.extension = 'jar'
jarHandler.language = 'java'

def unzip = { File zip, File dir ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def out = new File(dir, e.name)
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { os -> z.getInputStream(e).withCloseable { os << it } }
        }
    }
}

// aapt 10 can't read a few newer res forms: rewrite them
def fixRes = { File res ->
    if (!res.isDirectory()) return
    res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!f.name.endsWith('.xml')) return
        def text = f.getText('UTF-8'), was = text
        if (f.parentFile.name.startsWith('values')) {
            text = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            text = text.replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]*"/, '$1')
            text = text.replaceAll(/<attr\s+format="[^"]*"\s+(name="android:[^"]+")/, '<attr $1')
        } else if (f.parentFile.name.startsWith('layout')) {
            text = text.replace('"@id/', '"@+id/')
        }
        if (text != was) f.setText(text, 'UTF-8')
    }
}

def jetify = { File inAar, File outAar ->
    def cl = this.class.classLoader
    def cfg = cl.loadClass('com.android.tools.build.jetifier.core.config.ConfigParser').INSTANCE.loadDefaultConfig()
    def tsPolicy = cl.loadClass('com.android.tools.build.jetifier.processor.TimestampsPolicy').Companion.KEEP_PREVIOUS
    def processor = cl.loadClass('com.android.tools.build.jetifier.processor.Processor').Companion
            .createProcessor4(cfg, false, false, false, false, false, null, tsPolicy)
    def mapping = cl.loadClass('com.android.tools.build.jetifier.processor.FileMapping').newInstance(inAar, outAar)
    processor.transform2([mapping] as Set, true, false)
}

// 1. AARs
def resDirs = []
def packages = new TreeSet<String>()
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarRoot, "${a.artifactId}-${a.version}")
    def done = new File(dir, '.done')
    if (!done.exists()) {
        dir.deleteDir(); dir.mkdirs()
        def src = a.file
        if (a.artifactId in jetified) {
            src = new File(aarRoot, "${a.artifactId}-${a.version}-jetified.aar")
            jetify(a.file, src)
        }
        unzip(src, dir)
        fixRes(new File(dir, 'res'))
        if (!new File(dir, 'classes.jar').exists()) {
            // an AAR without code: an empty jar keeps the class path simple
            new java.util.jar.JarOutputStream(new FileOutputStream(new File(dir, 'classes.jar'))).close()
        }
        done.text = 'ok'
    }
    def manifest = new File(dir, 'AndroidManifest.xml')
    def pkg = (manifest.getText('UTF-8') =~ /package="([^"]+)"/)
    if (pkg.find()) packages << pkg.group(1)
    def res = new File(dir, 'res')
    if (res.isDirectory() && res.list().length > 0) resDirs << res
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = jarHandler
}

// 2. the sources in the build
def srcRoot = new File(base, 'src/main/java').toPath()
def appSrc = new File(target, 'app-src')
def excluded = new File(base, 'build/excluded-sources.txt').readLines('UTF-8')
        .collect { it.trim() }.findAll { it && !it.startsWith('#') } as Set
def wanted = [] as Set
Files.walk(srcRoot).filter { Files.isRegularFile(it) }.each { p ->
    def rel = srcRoot.relativize(p).toString().replace('\\', '/')
    if (rel in excluded) return
    wanted << rel
    def out = appSrc.toPath().resolve(rel)
    if (!Files.exists(out) || Files.getLastModifiedTime(out) != Files.getLastModifiedTime(p)) {
        Files.createDirectories(out.parent)
        Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES)
    }
}
if (appSrc.exists()) {
    Files.walk(appSrc.toPath()).filter { Files.isRegularFile(it) }.collect().each { p ->
        if (!(appSrc.toPath().relativize(p).toString().replace('\\', '/') in wanted)) Files.delete(p)
    }
}
def stubLibs = new File(base, 'stubs/libs')
if (stubLibs.isDirectory()) project.addCompileSourceRoot(stubLibs.path)
def stubServer = new File(base, 'stubs/server/java')
if (stubServer.isDirectory()) project.addTestCompileSourceRoot(stubServer.path)

// 3. resources: the R packages are the app's, the libraries' and those that the code imports
[srcRoot.toFile(), stubLibs].findAll { it.isDirectory() }.each { root ->
    root.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!(f.name.endsWith('.java') || f.name.endsWith('.kt'))) return
        (f.getText('UTF-8') =~ /(?m)^import\s+([a-z][\w.]*)\.R;?\s*$/).each { packages << it[1] }
    }
}
def appPackage = 'com.cyvonia.news'
packages.remove(appPackage)
def rDir = new File(target, 'generated-sources/r')
rDir.deleteDir(); rDir.mkdirs()
def apk = new File(target, 'resources.ap_')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def cmd = [project.properties['aapt'], 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', project.properties['framework.res'],
           '-S', new File(base, 'src/main/res').path] + resDirs.collectMany { ['-S', it.path] } +
          ['-J', rDir.path, '-F', apk.path, '--extra-packages', packages.join(':')]
def assets = new File(base, 'src/main/assets')
if (assets.isDirectory()) cmd += ['-A', assets.path]
def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
def output = proc.inputStream.getText('UTF-8')
if (proc.waitFor() != 0) {
    throw new IllegalStateException("aapt failed:\n" + output)
}
project.addCompileSourceRoot(rDir.path)

// the compile class path, for compiling single files by hand (see README)
new File(target, 'classpath.txt').text = ([project.build.outputDirectory] +
        project.artifacts.findAll { it.scope in ['compile', 'provided', 'runtime', 'system'] }.collect { it.file.path }).join(File.pathSeparator)

def testConfig = new File(target, 'test-classes/com/android/tools/test_config.properties')
testConfig.parentFile.mkdirs()
def props = new Properties()
props['android_merged_manifest'] = manifest.absolutePath
props['android_merged_assets'] = assets.absolutePath
props['android_merged_resources'] = new File(base, 'src/main/res').absolutePath
props['android_resource_apk'] = apk.absolutePath
props['android_custom_package'] = appPackage
testConfig.withWriter('UTF-8') { props.store(it, 'written by build/prepare.groovy') }
