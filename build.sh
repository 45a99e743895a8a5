set -e
command -v aapt || { apt-get update; apt-get install -y aapt; }
mvn -B -q dependency:copy-dependencies
cd target
mkdir -p ids/values test-classes
awk 'BEGIN{print "<resources>"} /class/{t=$5} /0x/{n=$4; if(t=="style")gsub("_",".",n); sub(";","",$6)
  print "<public type=\""t"\" name=\""n"\" id=\""$6"\"/>"} END{print "</resources>"}' \
  ../src/main/java/com/rennevex/R.java > ids/values/public.xml
aapt package -f -M ../src/main/AndroidManifest.xml -S ids -S ../src/main/res \
  -I dependency/android-all-*.jar -F resources.ap_
cd test-classes
jar xf ../dependency/monitor-*.aar classes.jar
jar xf classes.jar
cd ../..
mvn -B test
