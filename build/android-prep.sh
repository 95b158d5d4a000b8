#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin), after maven-dependency-plugin
# copied every AAR to target/aar-files/<groupId>.<artifactId>.aar and the android-all jar whose
# resources aapt links against to target/aapt/android-all-res.jar.
#  0. unzips each AAR to target/aar/<name>/ and rewrites its res/ for aapt v1 (AarResFix.java)
#  1. expands each AAR's classes.jar and libs/*.jar into target/classes (so javac, kotlinc
#     and surefire all see them: target/classes is on every class path Maven builds)
#  2. builds an aapt include package (AndroidManifest.xml + resources.arsc) from android-all
#     (Debian's framework-res.apk is API 29 only; ANDROID_FRAMEWORK_RES=path overrides)
#  3. runs Debian's aapt over src/main/res plus every AAR's res/, writing R.java for the app
#     package and every AAR package (--extra-packages) and target/resources.ap_
#  4. writes com/android/tools/test_config.properties for Robolectric (binary resources)
# Needs: aapt (apt-get install -y aapt), java/jar; unzip is used when present.
set -euo pipefail
BASE=${1:?basedir}
TARGET=${2:?build directory}
AAR="$TARGET/aar"
CLASSES="$TARGET/classes"
GEN="$TARGET/generated-sources/r"
AAPT_DIR="$TARGET/aapt"
MANIFEST="$BASE/src/main/AndroidManifest.xml"
APP_RES="$BASE/src/main/res"
mkdir -p "$CLASSES" "$GEN" "$AAPT_DIR"

extract() { # jar dest
  if command -v unzip >/dev/null; then
    unzip -qo "$1" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*'
  else
    (cd "$2" && jar xf "$1") && rm -f "$2/module-info.class"
  fi
}

# ---- 0. unpack each target/aar-files/<groupId>.<artifactId>.aar into target/aar/<same>/
mkdir -p "$AAR"
for f in "$TARGET"/aar-files/*.aar; do
  [ -f "$f" ] || continue
  d="$AAR/$(basename "$f" .aar)"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"
    if command -v unzip >/dev/null; then unzip -qo "$f" -d "$d"; else (cd "$d" && jar xf "$f"); fi
    touch "$d"
  fi
done

# AAR res/ written by aapt2 need rewriting before aapt (v1) accepts it (see AarResFix.java)
fixstamp="$AAR/.resfix.stamp"
if [ ! -f "$fixstamp" ] || [ -n "$(find "$AAR" -mindepth 1 -maxdepth 1 -type d -newer "$fixstamp" | head -1)" ]; then
  java "$BASE/build/AarResFix.java" "$AAR"/*/res
  touch "$fixstamp"
fi

# ---- 1. AAR classes -------------------------------------------------------------------
stamp="$CLASSES/.aar-classes.stamp"
if [ ! -f "$stamp" ] || [ -n "$(find "$AAR" \( -name classes.jar -o -path '*/libs/*.jar' \) -newer "$stamp" 2>/dev/null | head -1)" ] || [ -n "$(find "$AAR" -mindepth 1 -maxdepth 1 -type d -newer "$stamp" | head -1)" ]; then
  n=0
  for d in "$AAR"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] || continue
      extract "$j" "$CLASSES" >/dev/null 2>&1; n=$((n+1))
    done
  done
  touch "$stamp"
  echo "android-prep: expanded $n AAR jars into $CLASSES"
fi

# ---- 2. framework package for aapt -I ------------------------------------------------
FRAMEWORK="${ANDROID_FRAMEWORK_RES:-}"
if [ -z "$FRAMEWORK" ]; then
  FRAMEWORK="$AAPT_DIR/android-framework.apk"
  if [ ! -f "$FRAMEWORK" ] || [ "$AAPT_DIR/android-all-res.jar" -nt "$FRAMEWORK" ]; then
    tmp="$AAPT_DIR/fw"; rm -rf "$tmp"; mkdir -p "$tmp"
    (cd "$tmp" && jar xf "$AAPT_DIR/android-all-res.jar" AndroidManifest.xml resources.arsc)
    rm -f "$FRAMEWORK"
    (cd "$tmp" && jar --create --no-manifest --no-compress --file "$FRAMEWORK" AndroidManifest.xml resources.arsc)
    rm -rf "$tmp"
  fi
fi

# ---- 3. aapt ------------------------------------------------------------------------
command -v aapt >/dev/null || { echo "android-prep: aapt missing: apt-get install -y aapt" >&2; exit 1; }
RES_ARGS=(-S "$APP_RES")
PKGS=()
for d in "$AAR"/*/; do
  # the pre-AndroidX support libraries redefine appcompat's attrs with other formats: their
  # classes are used, their res is not linked (their R gets the same symbols as the rest)
  case "$(basename "$d")" in com.android.support.*|com.android.databinding.*) ;; *)
  if [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ]; then RES_ARGS+=(-S "${d}res"); fi ;; esac
  # a library needs its own R class only when its R.txt lists symbols
  if [ -s "${d}R.txt" ] && [ -f "${d}AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS+=("$p")
  fi
done
# the app's own modules share its resource table; their R classes come from it as well
PKGS+=(com.norlavia.android.comments.chat com.norlavia.android.commons)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

# The app's res is copied so that a generated values/public-types.xml can sit beside its
# public.xml. aapt (v1) aborts ("First type is not attr!") unless attr is type 0x01 or every
# type is pinned and 0x01/0x02 stay empty; so when public.xml pins attr elsewhere (like
# 0x7f03xxxx), a first pass lists the types and the second pins all of them in aapt2's order.
APP_COPY="$AAPT_DIR/app-res"
rm -rf "$APP_COPY"; cp -r "$APP_RES" "$APP_COPY"
run_aapt() { # gen-dir [extra aapt args]
  local out=$1; shift
  aapt package -f -m --auto-add-overlay -M "$MANIFEST" -S "$APP_COPY" "${RES_ARGS[@]:2}" \
    -I "$FRAMEWORK" -J "$out" ${EXTRA:+--extra-packages "$EXTRA"} "$@"
}
PUB="$APP_RES/values/public.xml"
if [ -f "$PUB" ] && grep -qiE 'type="attr"[^>]*id="0x7f0[2-9a-f]|id="0x7f0[2-9a-f][0-9a-f]{4}"[^>]*type="attr"' "$PUB"; then
  mv "$APP_COPY/values/public.xml" "$AAPT_DIR/public.xml.hold"
  rm -rf "$AAPT_DIR/pass1"; mkdir -p "$AAPT_DIR/pass1"
  run_aapt "$AAPT_DIR/pass1" -F "$AAPT_DIR/pass1.ap_" >/dev/null
  mv "$AAPT_DIR/public.xml.hold" "$APP_COPY/values/public.xml"
  # first entry of every type, with its real name (R.java turns dots into underscores)
  aapt dump resources "$AAPT_DIR/pass1.ap_" 2>/dev/null \
    | sed -n 's/^ *spec resource 0x7f[0-9a-f]* [^:]*:\([a-z]*\)\/\([^:]*\):.*/\1 \2/p' \
    | awk '!seen[$1]++' > "$AAPT_DIR/types.txt"
  ORDER="anim animator array attr bool color dimen drawable font fraction id integer interpolator layout menu mipmap navigation plurals raw string style transition xml"
  pinned=$(grep -oE 'type="[a-z]+"' "$APP_COPY/values/public.xml" | sort -u | sed 's/type="//;s/"//')
  # type ids the app pins itself are taken; every other type gets the next free id from 0x03
  used=" $(grep -oE 'id="0x7f[0-9a-fA-F]{2}' "$APP_COPY/values/public.xml" | cut -c9-10 | sort -u | while read -r h; do echo $((16#$h)); done | paste -sd' ' -) "
  n=2; late=(); { echo '<resources>'
  for t in $ORDER; do
    name=$(awk -v t="$t" '$1==t{print $2}' "$AAPT_DIR/types.txt"); [ -n "$name" ] || continue
    if [ "$t" = anim ] || [ "$t" = animator ]; then late+=("$t"); continue; fi
    grep -qx "$t" <<< "$pinned" && continue   # the app pins this type itself
    n=$((n+1)); while [[ "$used" == *" $n "* ]]; do n=$((n+1)); done
    printf '  <public type="%s" name="%s" id="0x7f%02x0000"/>\n' "$t" "$name" "$n"
  done
  maxpin=$(grep -oE 'id="0x7f[0-9a-fA-F]{2}' "$APP_COPY/values/public.xml" | cut -c9-10 | sort -u | tail -1)
  [ -n "$maxpin" ] && [ $((16#$maxpin)) -gt $n ] && n=$((16#$maxpin))
  for t in "${late[@]}"; do
    n=$((n+1)); name=$(awk -v t="$t" '$1==t{print $2}' "$AAPT_DIR/types.txt")
    printf '  <public type="%s" name="%s" id="0x7f%02x0000"/>\n' "$t" "$name" "$n"
  done
  echo '</resources>'; } > "$APP_COPY/values/public-types.xml"
fi
rm -rf "$GEN"; mkdir -p "$GEN"
# Robolectric's binary resource mode reads the assets from the package, not from a folder
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets" -0 db)
run_aapt "$GEN" -F "$TARGET/resources.ap_" "${ASSETS[@]}"
echo "android-prep: aapt linked $(( ${#RES_ARGS[@]} / 2 )) res dirs, R for app + ${#PKGS[@]} library packages"

# ---- 4. Robolectric binary resources ------------------------------------------------
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$TARGET/resources.ap_
android_merged_assets=$BASE/src/main/assets
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
EOF

# ---- 5. sources: src/main/java less the files of build/excluded.txt (one path a line,
#         relative to src/main/java; '#' starts a comment), for kotlinc and javac alike
SRC="$TARGET/src-java"
rm -rf "$SRC"; mkdir -p "$SRC"
(cd "$BASE/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > "$TARGET/all-sources.txt"
sed 's/#.*//;s/[[:space:]]*$//' "$BASE/build/excluded.txt" 2>/dev/null | grep -v '^$' | sort -u > "$TARGET/excluded-sources.txt" || true
comm -23 "$TARGET/all-sources.txt" "$TARGET/excluded-sources.txt" > "$TARGET/included-sources.txt"
(cd "$BASE/src/main/java" && tar cf - -T "$TARGET/included-sources.txt") | tar xf - -C "$SRC"
echo "android-prep: $(wc -l < "$TARGET/included-sources.txt") source files in the build, $(wc -l < "$TARGET/excluded-sources.txt") left out"
