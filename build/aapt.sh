#!/usr/bin/env bash
# Compiles src/main/res with the unpacked AARs' res by Debian's aapt: writes R for every R package that the
# code imports and for every AAR, and the resource apk that Robolectric reads. The AAR res is first rewritten into the forms aapt 1 reads.
set -euo pipefail
cd "$(dirname "$0")/.."
aars=target/aars
gen=target/generated-sources/r
packages=com.renvalio.account:com.renvalio.activebasketfinder:com.renvalio.braze:com.renvalio.addressbook.ui:com.renvalio.app.design:com.renvalio.app.giftcards:com.renvalio.appsupport:com.renvalio.authorization.api:com.renvalio.authorization.ui:com.renvalio.checkout.ui:com.renvalio.configuration.api:com.renvalio.configuration.ui:com.renvalio.consumer.api:com.renvalio.countryswitcher:com.renvalio.cuisines:com.renvalio.debug:com.renvalio.error:com.renvalio.feedback:com.renvalio.help.livechat:com.renvalio.helpcentre:com.renvalio.home:com.renvalio.legal:com.renvalio.location:com.renvalio.location.api:com.renvalio.menu:com.renvalio.navigation:com.renvalio.notificationprefs:com.renvalio.notifications:com.renvalio.offers:com.renvalio.orders:com.renvalio.ordersapi:com.renvalio.paypal:com.renvalio.reorder:com.renvalio.restaurantinfo:com.renvalio.reviews:com.renvalio.serp:com.renvalio.settings:com.renvalio.splash:com.renvalio.test_uitools.deeplink_tester:com.renvalio.utilities:com.renvalio.webbrowser:com.renvalio.webcheckout:com.renvalio.widget
for aar in "$aars"/*.aar; do
  dir="${aar%.aar}"
  [ -d "$dir" ] || unzip -q -o "$aar" -d "$dir"
done
res=(-S src/main/res)
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] || continue
  if [ ! -e "$dir/.rewritten" ]; then
    find "$dir/res" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
      s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      s{<attr format="[^"]*" name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;
      s{<attr name="(android:[^"]+)" format="[^"]*"\s*/>}{<attr name="$1"/>}g;'
    find "$dir/res" -path '*/layout*/*.xml' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
    touch "$dir/.rewritten"
  fi
  res+=(-S "$dir/res")
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
done
# orders' carousel reads its own R.
packages="$packages:com.renvalio.orders.carousel"
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -J "$gen" -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$packages" \
  -F target/resources.ap_
touch "$aars/unpacked"
