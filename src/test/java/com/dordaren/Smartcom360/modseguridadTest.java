/*
 * Exercises modseguridad the way the program's start does, with a fresh BA and process globals run
 * before every test. One test checks that the _checkall report adds up and agrees with its
 * evidence. The others feed fixed inputs to the scoring, level, SELinux vote, text and list
 * helpers and compare exact results.
 */
package com.dordaren.Smartcom360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The security check as main runs it at start: process globals, _initialize, then _checkall. */
@RunWith(RobolectricTestRunner.class)
public class modseguridadTest {
    private BA ba;

    @Before
    public void processStarts() throws Exception {
        ba = new BA(RuntimeEnvironment.getApplication(), null, null, "com.dordaren.Smartcom360",
                "com.dordaren.Smartcom360.main");
        modseguridad._process_globals();
    }

    @Test
    public void checkallTotalIsTheSumOfItsChecksAndTheLevelFollowsIt() throws Exception {
        modseguridad._initialize(ba);
        modseguridad._securityreport r = modseguridad._checkall(ba);

        int[] fields = { r.Root, r.Magisk, r.BusyBox, r.BuildTags, r.WhichSu, r.SELinux, r.Debugger,
                r.WaitingDebugger, r.Emulator, r.Frida, r.Xposed, r.Signature, r.Installer, r.DangerousApps,
                r.SystemProperties, r.Processes };
        assertEquals(Arrays.stream(fields).sum(), r.TotalScore);
        assertEquals(modseguridad._calculaterisklevel(ba, r.TotalScore), r.RiskLevel);

        // each check that fills a field leaves its evidence with the same score
        HashMap<String, Integer> evidence = new HashMap<>();
        for (int i = 0; i < r.Evidences.getSize(); i++) {
            modseguridad._securityevidence e = (modseguridad._securityevidence) r.Evidences.Get(i);
            assertTrue(e.CheckName + " " + e.Score, e.Score >= 0 && e.Score <= 10);
            // A later evidence entry with the same check name overwrites the earlier score in the
            // map.
            evidence.put(e.CheckName, e.Score);
        }
        // Only ten fields are matched to evidence; Magisk, BusyBox, BuildTags, WhichSu, SELinux
        // and DangerousApps are checked only through the total.
        Object[][] byCheck = { { "CheckRoot", r.Root }, { "CheckDebugger", r.Debugger },
                { "CheckWaitingDebugger", r.WaitingDebugger }, { "CheckEmulator", r.Emulator },
                { "CheckFrida", r.Frida }, { "CheckXposed", r.Xposed }, { "VerifySignature", r.Signature },
                { "CheckInstaller", r.Installer }, { "CheckSystemProperties", r.SystemProperties },
                { "CheckProcesses", r.Processes } };
        for (Object[] c : byCheck)
            assertEquals(c[0].toString(), c[1], evidence.get(c[0]));
        // CheckProcesses must be the last evidence recorded.
        assertEquals("CheckProcesses",
                ((modseguridad._securityevidence) r.Evidences.Get(r.Evidences.getSize() - 1)).CheckName);
    }

    @Test
    public void anAppWithNoInstallerRecordedScoresAsAManualInstall() throws Exception {
        modseguridad._initialize(ba);
        // Under Robolectric no installer is recorded for the app, and that case must score 6.
        assertEquals(6, modseguridad._checkinstaller(ba));
    }

    @Test
    public void riskAddsEverySixteenthFieldOnceAndLevelsHaveInclusiveUpperBounds() throws Exception {
        modseguridad._securityreport r = modseguridad._createreport(ba);
        // Each field holds a different power of two, so the sum is 65535 only when every field is
        // added exactly once. A skipped field clears its bit, and a doubled one carries into the
        // next bit.
        r.Root = 1; r.Magisk = 2; r.BusyBox = 4; r.BuildTags = 8; r.WhichSu = 16; r.SELinux = 32;
        r.Debugger = 64; r.WaitingDebugger = 128; r.Emulator = 256; r.Frida = 512; r.Xposed = 1024;
        r.Signature = 2048; r.Installer = 4096; r.DangerousApps = 8192; r.SystemProperties = 16384;
        r.Processes = 32768;
        assertEquals(65535, modseguridad._calculaterisk(ba, r));

        // Upper bounds are inclusive: up to 15 is Seguro, 16 to 30 Riesgo Bajo, 31 to 50 Riesgo
        // Medio, 51 to 70 Riesgo Alto, and above that Dispositivo comprometido. Negative totals
        // fall in the lowest level.
        Object[][] levels = { { -5, "Seguro" }, { 15, "Seguro" }, { 16, "Riesgo Bajo" }, { 30, "Riesgo Bajo" },
                { 31, "Riesgo Medio" }, { 50, "Riesgo Medio" }, { 51, "Riesgo Alto" }, { 70, "Riesgo Alto" },
                { 71, "Dispositivo comprometido" } };
        for (Object[] l : levels)
            assertEquals(l[1], modseguridad._calculaterisklevel(ba, (Integer) l[0]));
    }

    @Test
    public void selinuxVotesDisabledWinsThenMajorityTieIsThree() throws Exception {
        // A 10 anywhere wins, as in {7,10,0}. Otherwise the most frequent value wins, so {0,7,7}
        // gives 7 and {0,0,7} gives 0. With no single most frequent value, or no votes at all, the
        // result is 3.
        int[][] votes = { { 3, 7, 0 }, { 0, 7, 7 }, { 0, 0, 10 }, { 0, 0, 7 }, {}, { 5, 3 }, { 7, 10, 0 } };
        int[] expected = { 3, 7, 10, 0, 3, 3, 10 };
        for (int i = 0; i < votes.length; i++)
            assertEquals(Arrays.toString(votes[i]), expected[i],
                    modseguridad._combinarresultadosselinux(ba, votes[i]));
    }

    @Test
    public void textMatchesIgnoreCaseAndSkipNulls() throws Exception {
        // The null option is skipped, not matched, and MAGISK.db matches Magisk because case is
        // ignored.
        String[] opts = { null, "Magisk", "ZYGISK" };
        assertTrue(modseguridad._containsany(ba, "/data/adb/MAGISK.db", opts));
        assertFalse(modseguridad._containsany(ba, null, opts));
        assertFalse(modseguridad._containsany(ba, "magisk", new String[0]));
        assertTrue(modseguridad._endswithany(ba, "/system/xbin/SU", new String[] { "/su" }));
        assertFalse(modseguridad._endswithany(ba, "/system/xbin/sudo", new String[] { "/su" }));
        assertTrue(modseguridad._isnullorempty(ba, " \t"));
        assertFalse(modseguridad._isnullorempty(ba, " x "));
        assertEquals("enforcing", modseguridad._normalizetext(ba, "  Enforcing\n"));
        assertEquals("", modseguridad._normalizetext(ba, null));
    }

    @Test
    public void listsMergeWithoutDuplicatesKeepingTheFirstSpellingAndSort() throws Exception {
        List dest = list("A");
        // a repeats A ignoring case, and ' B ' repeats b once trimmed. So only b is added, and the
        // first spelling A is kept.
        modseguridad._mergelists(ba, dest, list("a", "b", " B "));
        assertEquals(Arrays.asList("A", "b"), dest.getObject());

        List l = list("zeta", "Alfa", "ALFA", "beta", "", "beta ");
        // ALFA and 'beta ' are dropped as repeats of the earlier Alfa and beta, then the rest is
        // sorted with the empty entry first.
        modseguridad._removeduplicatesandsort(ba, l);
        assertEquals(Arrays.asList("", "Alfa", "beta", "zeta"), l.getObject());
        assertEquals(Arrays.asList("Alfa", "beta", "zeta"), modseguridad._filterempty(ba, l).getObject());
        // Joining puts no separator between entries, and the empty entry adds nothing.
        assertEquals("Alfabetazeta", modseguridad._joinlines(ba, l));
        assertFalse(modseguridad._listcontainsignorecase(ba, l, null));
    }

    private static List list(String... items) {
        return Common.ArrayToList(items);
    }
}
