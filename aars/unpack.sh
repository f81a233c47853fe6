#!/bin/bash
# Unpacks each AAR in $1/aar-files to $1/aars/NAME and merges its classes.jar and libs/*.jar into $1/classes.
set -e
target=$1
mkdir -p "$target/aars" "$target/classes"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aars/$name"
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -n "$jar" -x "META-INF/*" -d "$target/classes" || case $? in 1|11) ;; *) exit 1 ;; esac; fi
    # Kotlin finds a jar's top-level functions through its META-INF/*.kotlin_module
    if [ -f "$jar" ]; then unzip -q -n "$jar" "META-INF/*.kotlin_module" -d "$target/classes" || case $? in 1|11) ;; *) exit 1 ;; esac; fi
  done
  touch "$dir/.done"
done
# Test-only AARs: their classes go to $1/test-classes-aar
mkdir -p "$target/test-classes-aar"
for aar in "$target"/test-aar-files/*.aar; do
  unzip -q -o -p "$aar" classes.jar > "$target/test-aar.jar"
  unzip -q -o "$target/test-aar.jar" -x 'META-INF/*' -d "$target/test-classes-aar"
  rm "$target/test-aar.jar"
done
