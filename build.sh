set -e
L=build/lib C=node_modules/@capacitor/android/capacitor/src/main
A=$L/android-all-14-robolectric-10818077.jar
npm ci
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve "$L/[artifact]-[revision].[ext]" -types jar bundle aar
P=com.getcapacitor.android R=
for f in $L/*.aar; do d=${f%.aar}; unzip -qo $f -d $d; mv $d/classes.jar $d.jar; done
for d in $L/*/ $C/ src/main/; do
  [ -d ${d}res ] || continue
  aapt2 compile --dir ${d}res -o build/$((n+=1)).zip
  R="$R -R build/$n.zip" P=$P$(sed -n 's/.*package="\([^"]*\)".*/:\1/p' ${d}AndroidManifest.xml)
done
awk '/class/{t=$5}/=/{n=$4;if(t=="style")gsub("_",".",n);sub(";","",$6);print "com.galnerix.app:"t"/"n" = "$6}' src/main/java/com/galnerix/app/R.java >build/ids
aapt2 link -o build/app.apk -I $A --manifest src/main/AndroidManifest.xml $R --auto-add-overlay --java build/gen --extra-packages $P -A $C/assets -A src/main/assets --stable-ids build/ids
rm -r build/gen/com/galnerix
J=$(ls $L/*.jar | tr '\n' :)
javac -nowarn -d build/classes -cp $J $(find $C/java src build/gen -name '*.java')
java -cp build/classes:src/test/resources:$J org.junit.runner.JUnitCore com.galnerix.app.MainActivityTest
