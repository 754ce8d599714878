/*
 * Runs aapt on target/app.apk and checks its dumps against the generated R and BuildConfig
 * classes: each R field must appear as a resource line, and the badging output must begin with the
 * application id and version.
 */
package ru.ixtania.mobile.krutli5641;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

/**
 * Checks the packed app against R and BuildConfig.
 */
public class AppTest {
  private static String dump(String what) throws Exception {
    return new String(new ProcessBuilder("aapt", "dump", what, "target/app.apk").start()
        .getInputStream().readAllBytes());
  }

  @Test
  public void everyIdNamesItsResource() throws Exception {
    String resources = dump("resources");
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field id : type.getDeclaredFields()) {
        // Style field names hold underscores where the resource names have dots, so the dots are
        // restored.
        String name = type == R.style.class ? id.getName().replace('_', '.') : id.getName();
        // The id is padded to eight hex digits, so 42 becomes 0x0000002a.
        String line = String.format("resource 0x%08x %s:%s/%s:", id.getInt(null),
            R.class.getPackageName(), type.getSimpleName(), name);
        assertTrue(line, resources.contains(line));
      }
    }
  }

  @Test
  public void packageIsBuildConfigs() throws Exception {
    String line = String.format("package: name='%s' versionCode='%d' versionName='%s'",
        BuildConfig.APPLICATION_ID, BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME);
    assertTrue(line, dump("badging").startsWith(line));
  }
}
