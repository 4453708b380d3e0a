/* Stand-in for Google's oss-licenses library (com.google.android.gms:play-services-oss-licenses), which only Google's Maven
 * serves: its menu screen lists the libraries that the build bundles, each with its licence, read as the library reads them
 * from the raw resources that Google's oss-licenses Gradle plugin writes: third_party_license_metadata ("offset:length name"
 * a line) and third_party_licenses (the licence texts those offsets point into); here res/raw, written from pom.xml's
 * dependencies and their POMs' licences. */
package com.google.android.gms.oss.licenses;

import android.content.res.Resources;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class OssLicensesMenuActivity extends AppCompatActivity {
    private static String activityTitle;

    /** The title of the screens opened after this call. */
    public static void setActivityTitle(String title) { activityTitle = title; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activityTitle != null) setTitle(activityTitle);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, libraries()));
        setContentView(list);
    }

    /** Each library's name, then its licence. */
    private List<String> libraries() {
        byte[] licences = raw("third_party_licenses");
        List<String> rows = new ArrayList<>();
        for (String line : new String(raw("third_party_license_metadata"), StandardCharsets.UTF_8).split("\n")) {
            if (line.isEmpty()) continue;
            String[] offsets = line.substring(0, line.indexOf(' ')).split(":");
            rows.add(line.substring(line.indexOf(' ') + 1) + "\n" + new String(licences,
                    Integer.parseInt(offsets[0]), Integer.parseInt(offsets[1]), StandardCharsets.UTF_8).trim());
        }
        return rows;
    }

    private byte[] raw(String name) {
        Resources resources = getResources();
        try (InputStream in = resources.openRawResource(resources.getIdentifier(name, "raw", getPackageName()))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            throw new Resources.NotFoundException(name);
        }
    }
}
