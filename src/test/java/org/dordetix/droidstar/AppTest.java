/*
 * Checks the packaged Android app against generated constants. aapt builds the manifest and
 * resources into target/app.ap_, and the tests compare its dump text with BuildConfig values and
 * with R's nested fields. Each call rebuilds the package, so the tests don't depend on order.
 */
package org.dordetix.droidstar;

public class AppTest {
  /**
   * The && runs the dump only if packaging succeeded, and merged stderr puts any error text into
   * the assertion message.
   */
  static String aapt(String dump) throws Exception {
    Process p = new ProcessBuilder("sh", "-c", "aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I"
        + " /usr/share/android-framework-res/framework-res.apk -F target/app.ap_ && aapt dump " + dump + " target/app.ap_")
        .redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes());
    assert p.waitFor() == 0 : out;
    return out;
  }

  public void testManifestMatchesBuildConfig() throws Exception {
    String line = "package: name='" + BuildConfig.APPLICATION_ID + "' versionCode='"
        + BuildConfig.VERSION_CODE + "' versionName='" + BuildConfig.VERSION_NAME + "'";
    // The badging dump must begin with exactly this line, quotes included.
    assert aapt("badging").startsWith(line) : line;
  }

  public void testAppHoldsResourcesOfR() throws Exception {
    String out = aapt("resources");
    for (Class<?> type : R.class.getDeclaredClasses())
      for (var field : type.getDeclaredFields())
        assert out.contains(":" + type.getSimpleName() + "/" + field.getName() + ":") : field;
  }
}
