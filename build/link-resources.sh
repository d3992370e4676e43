#!/usr/bin/env bash
# Links the app's resources with the libraries' (unpacked by build/android-libs) using Debian's
# aapt against the API 29 framework-res.apk: writes R.java for com.sysara.mahaplus, for every
# library package and for every own R package the code imports (same ids in each), and the
# resource apk that Robolectric loads (target/resources.ap_).
set -euo pipefail
root=$1
cd "$root"
libs=build/android-libs/target/aar
own=com.cysazo.upi.psp:com.ralnotec.sdk:com.ralnotec.recharge:com.ralnotec.donation:com.ralnotec.onboarding:com.ralnotec.archbase:com.ralnotec.websdk:com.ralnotec.network:com.ralnotec.gpsprovider:com.calrolin.synapse:hostapp.fisdom.com.fisdomsdk:com.bluelinelabs.conductor
extra=$(grep -v '^com.sysara.mahaplus$' "$libs/packages.txt" | paste -sd: -)
resdirs=()
for d in "$libs"/*/res; do [ -d "$d" ] && resdirs+=(-S "$d"); done
rm -rf target/generated-sources/r && mkdir -p target/generated-sources/r src/main/assets
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r --extra-packages "$own:$extra" \
  -F target/resources.ap_
