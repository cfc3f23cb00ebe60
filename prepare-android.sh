#!/usr/bin/env bash
# Does what Maven can't for an Android app: fetches the AARs and jars in android-libs.txt (Gradle-made
# POMs name their AARs without a type, so they are listed flat), unzips their classes onto the class
# path, and runs Debian's aapt over their resources and ours, giving R.java and the resource package.
set -e
T=$PWD/target; A=$T/libs; FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $A $T/classes $T/test-classes/com/android/tools
if [ ! -f $A/fetched ]; then
  { echo '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>libs</artifactId><version>1</version><dependencies>'
    while IFS=: read -r g a v t s; do
      echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>$t</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    done < android-libs.txt
    echo '</dependencies></project>'; } > $A/pom.xml
  mvn -q -B -f $A/pom.xml dependency:copy-dependencies -DoutputDirectory=$A/files
  touch $A/fetched
fi
res=(-S src/main/res) pkgs=tai.mengzhu.circle
while IFS=: read -r g a v t s; do
  f=$A/files/$a-$v.$t; out=$T/classes; [ "$s" = test ] && out=$T/test-classes
  if [ $t = jar ]; then unzip -qqo $f -x 'META-INF/*' -d $out; continue; fi
  d=$A/$a; rm -rf $d; unzip -qo $f -d $d
  [ -f $d/classes.jar ] && unzip -qqo $d/classes.jar -x 'META-INF/*' -d $out 2>/dev/null
  [ "$s" = test ] || [ ! -d $d/res ] && continue
  res+=(-S $d/res); pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done < android-libs.txt
# aapt 1 reads older resource files than these AARs hold: ids declared with <id>, formats on android:
# attributes, an attribute twice in one styleable, and ids used in a layout before they are defined.
find $A/*/res -path '*/values*' -name '*.xml' -exec perl -0pi -e '
  s/<id name=/<item type="id" name=/g;
  s{<attr\b[^>]*name="android:[^>]*>}{(my $x = $&) =~ s/ format="[^"]*"//; $x}ge;
  s{(<declare-styleable.*?</declare-styleable>)}{my %s; (my $b = $1) =~ s/(\s*<attr name="(android:[^"]*)"\s*\/>)/$s{$2}++ ? "" : $1/ge; $b}gse' {} +
mkdir -p $A/ids/values
{ echo '<resources>'; cat $A/*/res/layout*/*.xml | grep -o '@+id/[A-Za-z0-9_]*' | sort -u | sed 's|@+id/\(.*\)|<item type="id" name="\1"/>|'; echo '</resources>'; } > $A/ids/values/ids.xml
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -S $A/ids -A src/main/assets \
  -I $FW -J $T/generated-sources/r --extra-packages $pkgs -F $T/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.eamods.duyou.hez\n' \
  "$PWD/src/main/AndroidManifest.xml" "$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
