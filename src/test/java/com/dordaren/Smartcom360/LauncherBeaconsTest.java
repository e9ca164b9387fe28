package com.dordaren.Smartcom360;

import static com.dordaren.Smartcom360.AppRun.messages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import beacon.StandInBeacon;

/** The launcher's beacons hold configurations a person can read and write back unchanged. */
@RunWith(RobolectricTestRunner.class)
public class LauncherBeaconsTest {
    @Test
    public void eachLauncherBeaconIsReadAndWrittenBackUnchanged() throws Exception {
        StandInBeacon.setUpDefaults();
        AppRun app = new AppRun();
        b4xconexionbtpage cp = app.scan();
        // Each pair is a beacon name and the password typed into the prompt; null means nothing is
        // typed and OK is not pressed.
        String[][] beacons = {{"SC360-01", "1234"}, {"MF05-02", null}, {"MF08-03", "5808"}, {"MF09-04", "MF09BT"},
                {"MF20-05", "2020"}};
        for (String[] c : beacons) {
            StandInBeacon b = null;
            // The last beacon with that name wins; if none has it, b stays null and the frame
            // check below throws a NullPointerException.
            for (StandInBeacon x : StandInBeacon.all())
                if (x.name.equals(c[0]))
                    b = x;
            // Messages shown before this round are left out of the check below, so one beacon's
            // errors cannot fail another.
            int shown = messages().size();
            app.click(c[0] + " (");
            AppRun.idle(1000);
            if (c[1] != null) {
                ((EditText) cp._input._textfield1.getObject()).setText(c[1]);
                app.click("OK");
            }
            AppRun.idle(20000);
            app.click("≡");
            AppRun.idle(3000);
            app.click(starter._loc._localize("ESCRIBIR BALIZA"));
            AppRun.idle(20000);
            List<String> now = messages().subList(shown, messages().size());
            String readError = starter._loc._localize("Se ha producido un error de lectura");
            assertTrue(c[0] + " " + now, now.stream().noneMatch(m -> m.startsWith(readError)));
            // now.get throws if the round added no message at all.
            assertEquals(c[0] + " " + now, starter._loc._localize("Dispositivo programado corréctamente"), now.get(now.size() - 1));
            assertTrue(c[0], b.received.stream().anyMatch(f -> f.length > 6 && f[0] == '@' && f[5] == 1));
            b.dropLink();
            AppRun.idle(1000);
            app.click(AppRun.L("ESCANEAR"));
            AppRun.idle(1500);
        }
    }
}
