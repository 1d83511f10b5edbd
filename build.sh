#!/bin/bash
# Builds the app and runs its Robolectric test.
set -e
cap=node_modules/@capacitor/android/capacitor/src/main
npm ci
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'target/[artifact]-[revision].[ext]'
for a in target/*.aar; do
  unzip -qo $a -d ${a%.aar}
  mv ${a%.aar}/classes.jar ${a%.aar}.jar
done
sed -i 's/<id name=/<item type="id" name=/' target/*/res/values/values.xml
pkgs=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' target/*/AndroidManifest.xml | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I target/android-all-14-*.jar \
  -S $cap/res $(printf ' -S %s' target/*/res) -A src/main/assets -A $cap/assets -J target -F target/app.apk \
  --custom-package com.getcapacitor.android --extra-packages $pkgs
javac -d target/classes -cp 'target/*' $(find src/*/java $cap/java target -name '*.java')
java -cp 'target/classes:src/test/resources:target/*' org.junit.runner.JUnitCore com.fenvotia.todo.MainActivityTest
