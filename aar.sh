#!/bin/sh
# Run before Maven: unpacks the AARs and makes R with aapt in target/classes.
set -e
mvn -q org.apache.maven.plugins:maven-dependency-plugin:3.8.1:copy-dependencies -DincludeTypes=aar -Dmdep.prependGroupId=true
cd target
mkdir -p classes r
for a in dependency/*.aar; do
    d=${a%.aar}
    mkdir -p $d
    (cd $d && jar xf ../../$a && cd ../../classes && jar xf ../$d/classes.jar)
    if [ -d $d/res ]; then res="$res -S $d/res"; fi
    pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    --extra-packages ${pkgs#:} -I /usr/share/android-framework-res/framework-res.apk -J r -F classes/resources.ap_
javac --release 8 -d classes $(find r -name '*.java')
