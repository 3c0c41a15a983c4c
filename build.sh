#!/bin/sh -e
# Builds for Linux and runs the tests, in target/
mkdir -p target
cd target
npm pack -q react-native@0.74.5
tar xzf react-native-0.74.5.tgz package/ReactCommon
for a in com.facebook.react:react-android:0.74.5:aar:release com.google.android:android:4.1.1.4 \
    junit:junit:4.13.2 org.hamcrest:hamcrest-core:1.3; do
    mvn -q dependency:copy -Dartifact=$a -DoutputDirectory=.
done
unzip -oq react-android-0.74.5-release.aar classes.jar
javac -d . -cp '*' $(find ../src -name '*.java')
java -cp '.:*' org.junit.runner.JUnitCore com.cyraren.randombytes.RandomBytesPackageTest
RC=package/ReactCommon
JDK=$(dirname $(readlink -f $(which javac)))/../include
CXX="g++ -I$RC -I$RC/jsi -I$JDK -I$JDK/linux $RC/jsi/jsi/jsi.cpp"
$CXX -shared -fPIC -o librandombytes.so ../src/main/cpp/randombytes.cpp
$CXX -o randombytes_test ../src/test/cpp/randombytes_test.cpp $RC/jsc/JSCRuntime.cpp \
    $(pkg-config --cflags --libs javascriptcoregtk-4.1) -L. -lrandombytes -Wl,-rpath,.
./randombytes_test
