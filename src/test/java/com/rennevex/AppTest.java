/*
 * Robolectric tests that check the packaged app's id, version name and theme against generated
 * BuildConfig and R constants, and that every R id maps back to its own name.
 */
package com.rennevex;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context app = RuntimeEnvironment.getApplication();
  private final Resources res = app.getResources();

  @Test
  public void hostReportsBuildConfig() throws Exception {
    assertEquals(BuildConfig.APPLICATION_ID, app.getPackageName());
    var info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals(R.style.AppTheme, info.applicationInfo.theme);
  }

  @Test
  public void idsOfRResolve() throws Exception {
    for (var type : R.class.getClasses()) {
      for (var field : type.getFields()) {
        // Dots become underscores on both sides of the colon, so "com.rennevex:type/a.b" compares
        // as "com_rennevex:type/a_b", the form R uses for its field names.
        String name = res.getResourceName(field.getInt(null)).replace('.', '_');
        assertEquals("com_rennevex:" + type.getSimpleName() + "/" + field.getName(), name);
      }
    }
  }

  @Test(expected = Resources.NotFoundException.class)
  public void idNotInRIsRefused() {
    // The test passes only if this call throws NotFoundException; returning any name fails it.
    res.getResourceName(0x7f120000);
  }
}
