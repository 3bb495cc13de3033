# Run by Maven: AAR classes to target/classes, then R and target/resources.ap_ by aapt.
set -e
S=
for a in target/aar/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d target/classes
  case $a in */play-services-base*) S="$S -S $d/res";; esac
done
mkdir -p target/r
aapt package -f -m --auto-add-overlay --extra-packages com.google.android.gms.base:com.google.android.gms.common -J target/r -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
javac -d target/classes $(find target/r -name '*.java')
