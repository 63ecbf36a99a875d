#!/bin/bash
# Run by Maven (antrun, generate-sources) after maven-dependency-plugin copied every AAR to target/aar/{main,test}/.
# 1. each AAR is unzipped to target/aar/{main,test}/<name>/, its classes.jar (+ libs/*.jar) -> target/classes (test-only AARs -> target/test-classes)
# 2. Debian's aapt: R.java for the app and for every AAR package (from its R.txt), and target/resources.ap_ (compiled resources) for Robolectric
set -euo pipefail
cd "$(dirname "$0")"
T=target FW=target/android-34.jar   # framework resources for aapt -I (copied there by the pom)
for t in aapt unzip; do command -v $t >/dev/null || { echo "$t missing: apt-get install -y aapt unzip" >&2; exit 1; }; done

# What Maven compiles: src/main/java less the files on build-exclude.txt ('#' lines are the groups' reasons)
rm -rf $T/main-src && mkdir -p $T/main-src
(cd src/main/java && find . -type f | sed 's|^\./||' | grep -vxF -f <(grep -v '^#' ../../../build-exclude.txt | sed '/^$/d')) |
  tar -C src/main/java -cf - -T - | tar -C $T/main-src -xf -

unpack() {  # $1: folder of AARs, $2: class folder. Skipped when the AARs are those of the last run (mvn clean after removing one)
  mkdir -p "$2/META-INF"
  local sig; sig=$(ls -l "$1"/*.aar | md5sum)
  [ "$(cat "$2/.aars" 2>/dev/null)" = "$sig" ] && return
  for a in "$1"/*.aar; do
    d=${a%.aar}/; rm -rf "$d"; unzip -qo "$a" -d "$d"
    # aapt2-only syntax that Debian's aapt (v1) refuses
    [ -d "${d}res" ] && find "${d}res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"( */>|></id>)#<item type="id" name="\1"/>#g' {} +
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -qqo "$j" -d "$2" -x 'META-INF/*.kotlin_module' META-INF/MANIFEST.MF
      # kotlinc needs each library's META-INF/*.kotlin_module, and their names clash (core_release...): prefix them
      for m in $(unzip -Z1 "$j" 'META-INF/*.kotlin_module' 2>/dev/null); do
        unzip -p "$j" "$m" > "$2/META-INF/$(basename "$d")-$(basename "$m")"; done
    done
  done
  echo "$sig" > "$2/.aars"
}
unpack $T/aar/main $T/classes
unpack $T/aar/test $T/test-classes

pkg() { grep -o 'package="[^"]*"' "$1" | head -1 | cut -d'"' -f2; }
app=$(pkg src/main/AndroidManifest.xml)
res=()
for d in $T/aar/main/*/ $T/aar/test/*/; do [ -d "${d}res" ] && res+=(-S "${d}res"); done
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
# -S order = priority: the app's res first; --auto-add-overlay merges the libraries' res into one table (package 0x7f)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  $( [ -d src/main/assets ] && echo "-A src/main/assets" ) -I $FW \
  -J $T/generated-sources/r --output-text-symbols $T -F $T/resources.ap_

# Each library's R class: the symbols of its own R.txt, with the ids aapt just gave (target/R.txt)
for d in $T/aar/main/*/ $T/aar/test/*/; do
  [ -s "${d}R.txt" ] || continue
  p=$(pkg "${d}AndroidManifest.xml"); [ "$p" = "$app" ] && continue
  mkdir -p $T/generated-sources/r/${p//.//}
  awk -v pkg="$p" 'NR == FNR { k = $2 " " $3; sub(/^[^ ]+ [^ ]+ [^ ]+ /, ""); v[k] = $0; next }
    ($2 " " $3) in v { c[$2] = c[$2] "    public static final " $1 " " $3 " = " v[$2 " " $3] ";\n" }
    END { print "package " pkg ";\npublic final class R {"; for (t in c) print "  public static final class " t " {\n" c[t] "  }"; print "}" }' \
    $T/R.txt "${d}R.txt" > $T/generated-sources/r/${p//.//}/R.java
done

# The app keeps a hand-written R.java (fixed 0x7f ids); res/values/public.xml pins those ids, and here we check them
hand=src/main/java/${app//.//}/R.java gen=$T/generated-sources/r/${app//.//}/R.java
if [ -f "$hand" ]; then
  ids() { awk '/class [a-z_]+ *\{/ {match($0, /class [a-z_]+/); c = substr($0, RSTART + 6, RLENGTH - 6)}
               /int [A-Za-z0-9_]+ *= *0x/ {gsub(/[;=]/, " "); for (i = 1; i < NF; i++) if ($i == "int") print c "." $(i+1) "=" $(i+2)}' "$1" | sort; }
  bad=$(comm -23 <(ids "$hand") <(ids "$gen"))
  [ -z "$bad" ] || { echo "ids in $hand that aapt gave otherwise (pin them in res/values/public.xml):" >&2; echo "$bad" >&2; exit 1; }
  rm "$gen"
fi
