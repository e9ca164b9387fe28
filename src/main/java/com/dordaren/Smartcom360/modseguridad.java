/*
 * Scores an Android device's integrity and tampering signals into one risk report. _checkall
 * drives a run: it puts a fresh _securityreport in the shared _mcurrentreport, reloads the cached
 * ps lines and getprop map, then runs each check. Each check probes files, installed packages,
 * shell commands, Build fields or android.os.Debug, returns a score from 0 to 10 and appends a
 * _securityevidence record to that report through _addevidence. _calculaterisk sums the scores and
 * _calculaterisklevel maps the sum to a Spanish risk label. Shell commands go through
 * _safeexecute, which polls a child process under a timeout, while the installed-package list is
 * read once by _initialize after _process_globals has created the shared lists and map.
 */
package com.dordaren.Smartcom360;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

public class modseguridad {
    private static modseguridad mostCurrent = new modseguridad();

    /**
     * Always throws, so the module is reached only through its static members.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * One entry of _minstalledpackages, filled by _getinstalledapplications. Only PackageName is
     * compared, by _packageinstalled; the other fields are carried along for callers. Entries
     * built there skip Initialize, so IsInitialized stays false on them.
     */
    public static class _installedappinfo {
        public boolean IsInitialized;
        public String PackageName;

        public void Initialize() {
            this.IsInitialized = true;
            this.PackageName = "";
            this.AppName = "";
            this.VersionName = "";
            this.IsSystemApp = false;
            this.FirstInstallTime = 0L;
            this.LastUpdateTime = 0L;
        }

        public String AppName;
        public String VersionName;
        public boolean IsSystemApp;
        public long FirstInstallTime;
        public long LastUpdateTime;

        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Holds one run's per-check scores (each from 0 to 10), their sum in TotalScore, the label
     * from _calculaterisklevel and the evidence list. _checkall assigns Root, Debugger,
     * WaitingDebugger, Emulator, Frida, Xposed, Signature, Installer, SystemProperties and
     * Processes. Magisk, BusyBox, BuildTags, WhichSu, SELinux and DangerousApps keep their
     * starting zero, because those checks feed Root instead.
     */
    public static class _securityreport {
        public boolean IsInitialized;
        public int Root;
        public int Magisk;
        public int BusyBox;
        public int BuildTags;
        public int WhichSu;
        public int SELinux;
        public int Debugger;
        public int WaitingDebugger;
        public int Emulator;
        public int Frida;
        public int Xposed;
        public int Signature;
        public int Installer;
        public int DangerousApps;
        public int SystemProperties;
        public int Processes;
        public int TotalScore;
        public String RiskLevel;
        public List Evidences;

        public void Initialize() {
            this.IsInitialized = true;
            this.Root = 0;
            this.Magisk = 0;
            this.BusyBox = 0;
            this.BuildTags = 0;
            this.WhichSu = 0;
            this.SELinux = 0;
            this.Debugger = 0;
            this.WaitingDebugger = 0;
            this.Emulator = 0;
            this.Frida = 0;
            this.Xposed = 0;
            this.Signature = 0;
            this.Installer = 0;
            this.DangerousApps = 0;
            this.SystemProperties = 0;
            this.Processes = 0;
            this.TotalScore = 0;
            this.RiskLevel = "";
            this.Evidences = new List();
        }

        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * One record per check call: CheckName is the fixed label passed to _addevidence, Score is the
     * value that check returned, and Details holds its newline-joined evidence lines.
     */
    public static class _securityevidence {
        public boolean IsInitialized;
        public String CheckName;
        public int Score;
        public String Details;

        public void Initialize() {
            this.IsInitialized = true;
            this.CheckName = "";
            this.Score = 0;
            this.Details = "";
        }

        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Outcome of _safeexecute. Success is true when the process exited before the timeout,
     * whatever ExitCode it returned. ExitCode stays -1 when the process never exited, Exception
     * holds a timeout or failure message, and Elapsed is wall time in milliseconds.
     */
    public static class _commandresult {
        public boolean IsInitialized;
        public boolean Success;
        public int ExitCode;
        public String StdOut;
        public String StdErr;
        public String Exception;
        public long Elapsed;

        public void Initialize() {
            this.IsInitialized = true;
            this.Success = false;
            this.ExitCode = 0;
            this.StdOut = "";
            this.StdErr = "";
            this.Exception = "";
            this.Elapsed = 0L;
        }

        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Uppercase hex digest that _verifysignature compares, ignoring case, with the one computed
     * from the running APK; it is set in _process_globals.
     */
    public static String _expected_signature_sha256 = "";
    /**
     * Guards _initialize so the installed-package scan runs once per process. It stays false when
     * that scan throws, so the next call retries.
     */
    public static boolean _minitialized = false;
    /**
     * Report that _addevidence appends to. _checkall replaces it with a fresh one at the start of
     * each run, so evidence from earlier runs is not mixed in.
     */
    public static _securityreport _mcurrentreport = null;
    /**
     * _installedappinfo entries, system apps included, captured once by _initialize and not
     * refreshed afterwards; _packageinstalled scans this list.
     */
    public static List _minstalledpackages = null;
    /**
     * Cache flag for _mprocesslist: _loadprocesses returns at once while it is set, and _checkall
     * clears it to force a new ps read on every run.
     */
    public static boolean _mprocessesloaded = false;
    /**
     * Non-blank lines of ps output, already lowercased, that _findprocesses matches substrings
     * against.
     */
    public static List _mprocesslist = null;
    /**
     * Cache flag for _msystemproperties, set only after a complete parse; _checkall clears it so
     * every run reads getprop again.
     */
    public static boolean _mpropertiesloaded = false;
    /**
     * getprop entries keyed by lowercased property name, filled by _loadsystemproperties and read
     * by _getproperty.
     */
    public static Map _msystemproperties = null;

    public Common __c = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public starter _starter = null;
    public modlecturaparametros _modlecturaparametros = null;
    public modprincipal _modprincipal = null;
    public modidiomas _modidiomas = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    // ----------------------------------------------------------------------------
    // Inicialización general
    // ----------------------------------------------------------------------------

    public static String _initialize(BA processBA) throws Exception {
        // Runs its body once: later calls return at the guard. The package list is read with
        // system apps included so _packageinstalled can also match preinstalled packages, and both
        // caches are marked unloaded so their first use triggers a read. An exception is logged
        // and leaves _minitialized false.
        try {
            if (_minitialized) {
                return "";
            }

            _minstalledpackages.Initialize();
            _minstalledpackages = _getinstalledapplications(processBA, true);

            _mprocesslist.Initialize();
            _mprocessesloaded = false;

            _msystemproperties.Initialize();
            _mpropertiesloaded = false;

            _minitialized = true;
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            Common.LogImpl("1720913", BA.ObjectToString(Common.LastException(processBA)), 0);
        }

        return "";
    }

    /**
     * Returns a report whose scores are all 0, with an empty RiskLevel and an empty initialized
     * Evidences list. If an exception occurs, the partly built report is still returned.
     */
    public static _securityreport _createreport(BA processBA) throws Exception {
        _securityreport result = new _securityreport();

        try {
            result.Initialize();
            result.Root = 0;
            result.Magisk = 0;
            result.BusyBox = 0;
            result.BuildTags = 0;
            result.WhichSu = 0;
            result.SELinux = 0;
            result.Debugger = 0;
            result.WaitingDebugger = 0;
            result.Emulator = 0;
            result.Frida = 0;
            result.Xposed = 0;
            result.Signature = 0;
            result.Installer = 0;
            result.DangerousApps = 0;
            result.SystemProperties = 0;
            result.Processes = 0;
            result.TotalScore = 0;
            result.RiskLevel = "";
            result.Evidences.Initialize();
            return result;
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            Common.LogImpl("1786458", BA.ObjectToString(Common.LastException(processBA)), 0);
        }

        return result;
    }

    public static _securityreport _checkall(BA processBA) throws Exception {
        // Lazy initialization means the first call also pays for the installed-package scan.
        if (!_minitialized) {
            _initialize(processBA);
        }

        // The report must be assigned before any check runs, because every check records its
        // evidence through _addevidence into _mcurrentreport.
        _mcurrentreport = _createreport(processBA);
        _mcurrentreport.Evidences.Clear();

        // Clearing the flag and the list makes _loadprocesses rerun ps, so _checkfrida,
        // _checkxposed and _checkprocesses see the processes running now rather than those from an
        // earlier call.
        _mprocessesloaded = false;
        _mprocesslist.Clear();
        _loadprocesses(processBA);

        // The same applies to getprop: _getproperty inside _checksystemproperties reads this
        // freshly loaded map.
        _mpropertiesloaded = false;
        _msystemproperties.Clear();
        _loadsystemproperties(processBA);

        // _checkroot runs ten sub-checks that each add their own evidence entry, then adds a
        // CheckRoot summary. The evidence list therefore holds those entries before the entries of
        // the remaining checks.
        _mcurrentreport.Root = _checkroot(processBA);
        _mcurrentreport.Debugger = _checkdebugger(processBA);
        _mcurrentreport.WaitingDebugger = _checkwaitingdebugger(processBA);
        _mcurrentreport.Emulator = _checkemulator(processBA);
        _mcurrentreport.Frida = _checkfrida(processBA);
        _mcurrentreport.Xposed = _checkxposed(processBA);
        _mcurrentreport.Signature = _verifysignature(processBA);
        _mcurrentreport.Installer = _checkinstaller(processBA);
        _mcurrentreport.SystemProperties = _checksystemproperties(processBA);
        _mcurrentreport.Processes = _checkprocesses(processBA);
        // TotalScore must be computed after all the assignments above, and RiskLevel depends on
        // TotalScore.
        _mcurrentreport.TotalScore = _calculaterisk(processBA, _mcurrentreport);
        _mcurrentreport.RiskLevel = _calculaterisklevel(processBA, _mcurrentreport.TotalScore);

        return _mcurrentreport;
    }

    /**
     * Plain sum of all sixteen score fields; fields _checkall never sets add 0. Example: Root 8,
     * Emulator 3 and Installer 6, with all others 0, give 17.
     */
    public static int _calculaterisk(BA processBA, _securityreport report) throws Exception {
        int total = 0;

        total += report.Root;
        total += report.Magisk;
        total += report.BusyBox;
        total += report.BuildTags;
        total += report.WhichSu;
        total += report.SELinux;
        total += report.Debugger;
        total += report.WaitingDebugger;
        total += report.Emulator;
        total += report.Frida;
        total += report.Xposed;
        total += report.Signature;
        total += report.Installer;
        total += report.DangerousApps;
        total += report.SystemProperties;
        total += report.Processes;

        return total;
    }

    public static String _calculaterisklevel(BA processBA, int score) throws Exception {
        // Bands are inclusive at the top: 0–15, 16–30, 31–50, 51–70 and above 70. Example: 17
        // falls in the second band, 'Riesgo Bajo'. Exactly 30 is still 'Riesgo Bajo', and 31 is
        // 'Riesgo Medio'.
        if (score <= 15) {
            return "Seguro";
        } else if (score <= 30) {
            return "Riesgo Bajo";
        } else if (score <= 50) {
            return "Riesgo Medio";
        } else if (score <= 70) {
            return "Riesgo Alto";
        } else {
            return "Dispositivo comprometido";
        }
    }

    // ----------------------------------------------------------------------------
    // Verificaciones individuales
    // ----------------------------------------------------------------------------

    public static int _checkroot(BA processBA) throws Exception {
        // Each sub-check returns a score from 0 to 10 and records its own evidence entry before
        // CheckRoot adds its summary.
        try {
            int subBinaryScore = _checksubinary(processBA);
            int whichSuScore = _checkwhichsu(processBA);
            int busyboxScore = _checkbusybox(processBA);
            int magiskScore = _checkmagisk(processBA);
            int buildTagsScore = _checkbuildtags(processBA);
            int selinuxScore = _checkselinux(processBA);
            int bootScore = _checkboot(processBA);
            int dangerousAppsScore = _checkdangerousapps(processBA);
            int writableSystemScore = _checkwritablesystem(processBA);
            int rootPropertiesScore = _checkrootproperties(processBA);

            // El resultado de Boot se informa pero no suma al riesgo Root.
            int rawTotal =
                    subBinaryScore +
                            whichSuScore +
                            busyboxScore +
                            magiskScore +
                            buildTagsScore +
                            selinuxScore +
                            dangerousAppsScore +
                            writableSystemScore +
                            rootPropertiesScore;

            int maximumScore = (int) Common.Max(
                    subBinaryScore,
                    Common.Max(
                            whichSuScore,
                            Common.Max(
                                    busyboxScore,
                                    Common.Max(
                                            magiskScore,
                                            Common.Max(
                                                    buildTagsScore,
                                                    Common.Max(
                                                            selinuxScore,
                                                            Common.Max(
                                                                    dangerousAppsScore,
                                                                    Common.Max(
                                                                            writableSystemScore,
                                                                            rootPropertiesScore
                                                                    )
                                                            )
                                                    )
                                            )
                                    )
                            )
                    )
            );

            // Dividing by ten damps the combined signal, and rounding goes half up. Example: a
            // rawTotal of 10 gives 1, and 25 gives 2.5, rounded to 3.
            int score = (int) Common.Round(rawTotal / (double) 10);

            // A single maxed sub-check forces a root score of at least 8. Example: SuBinary = 10
            // alone gives rawTotal 10, an average of 1, which is raised to 8. SuBinary 10 plus
            // Magisk 10 gives 2, also raised to 8.
            if (maximumScore == 10 && score < 8) {
                score = 8;
            }

            if (score > 10) {
                score = 10;
            }

            // The details list each sub-score on its own line as name=value in a fixed order, so
            // the text can be read back per sub-check.
            _addevidence(
                    processBA,
                    "CheckRoot",
                    score,
                    "SuBinary=" + BA.NumberToString(subBinaryScore) + "\n" +
                            "WhichSu=" + BA.NumberToString(whichSuScore) + "\n" +
                            "BusyBox=" + BA.NumberToString(busyboxScore) + "\n" +
                            "Magisk=" + BA.NumberToString(magiskScore) + "\n" +
                            "BuildTags=" + BA.NumberToString(buildTagsScore) + "\n" +
                            "SELinux=" + BA.NumberToString(selinuxScore) + "\n" +
                            "Boot=" + BA.NumberToString(bootScore) + "\n" +
                            "WritableSystem=" + BA.NumberToString(writableSystemScore) + "\n" +
                            "RootProperties=" + BA.NumberToString(rootPropertiesScore)
            );

            return score;
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            // On an exception the root score is reported as 0; entries the sub-checks already
            // added stay in the report.
            _addevidence(processBA, "CheckRoot", 0, "Excepción durante el cálculo del riesgo Root.");
            return 0;
        }
    }

    // ----------------------------------------------------------------------------
    // Verificaciones individuales
    // ----------------------------------------------------------------------------

    public static int _checksubinary(BA processBA) throws Exception {
        // Each of the fourteen paths found adds 2, and the total is capped at 10 below, so five
        // hits already reach the maximum.
        int score = 0;
        StringBuilderWrapper sb = new StringBuilderWrapper();
        sb.Initialize();

        String[] commonSuPaths = new String[14];
        commonSuPaths[0] = "/system/bin/su";
        commonSuPaths[1] = "/system/xbin/su";
        commonSuPaths[2] = "/sbin/su";
        commonSuPaths[3] = "/vendor/bin/su";
        commonSuPaths[4] = "/system/sd/xbin/su";
        commonSuPaths[5] = "/system/bin/failsafe/su";
        commonSuPaths[6] = "/data/local/su";
        commonSuPaths[7] = "/data/local/bin/su";
        commonSuPaths[8] = "/data/local/xbin/su";
        commonSuPaths[9] = "/su/bin/su";
        commonSuPaths[10] = "/system_ext/bin/su";
        commonSuPaths[11] = "/cache/su";
        commonSuPaths[12] = "/metadata/magisk/su";
        commonSuPaths[13] = "/debug_ramdisk/su";

        try {
            for (int i = 0; i <= 13; i++) {
                String suPath = commonSuPaths[i];

                // _fileexistsfullpath splits the path at its last slash; for example, '/sbin/su'
                // becomes directory '/sbin' and name 'su'.
                if (_fileexistsfullpath(processBA, suPath)) {
                    score += 2;

                    // A newline goes only between entries, the same separator _appendevidence uses
                    // elsewhere.
                    if (sb.getLength() > 0) {
                        sb.Append("\n");
                    }

                    sb.Append("Binario encontrado: ");
                    sb.Append(suPath);
                }
            }
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            // An exception stops the loop, but the score from the paths checked so far is kept and
            // still capped.
            sb.Append("Excepción durante la comprobación de binarios SU.");
        }

        if (score > 10) {
            score = 10;
        }

        _addevidence(processBA, "CheckSuBinary", score, sb.ToString());

        return score;
    }

    public static int _checkwhichsu(BA processBA) throws Exception {
        int score = 0;
        StringBuilderWrapper details = new StringBuilderWrapper();
        _commandresult result = new _commandresult();

        details.Initialize();

        try {
            // 'which su' runs under a 3 s timeout. Success only means the shell returned in time,
            // so the exit code and the output decide the score below.
            result = _safeexecute(
                    processBA,
                    new String[] {"which", "su"},
                    3000
            );

            if (result.Exception.length() > 0) {
                _appendevidence(processBA, details, "Excepción: " + result.Exception);
            }

            // A timeout or start failure scores 0 and returns early after recording its own
            // evidence entry, so no second entry is added at the end.
            if (!result.Success) {
                _appendevidence(processBA, details, "No ha sido posible ejecutar el comando.");
                _addevidence(processBA, "CheckWhichSu", 0, details.ToString());
                return 0;
            }

            _appendevidence(processBA, details, "ExitCode : " + BA.NumberToString(result.ExitCode));

            if (Common.Not(_isnullorempty(processBA, result.StdErr))) {
                _appendevidence(processBA, details, "StdErr : " + result.StdErr.trim());
            }

            // The output is trimmed and lowercased, so a path printed with a trailing newline
            // still ends in '/su'.
            String stdOut = _normalizetext(processBA, result.StdOut);

            if (stdOut.length() > 0) {
                _appendevidence(processBA, details, "StdOut : " + stdOut);

                // Output ending in '/su', such as '/system/xbin/su', scores 10, and any other
                // non-empty output scores 8. Empty output with exit code 0 scores 5; anything else
                // leaves 0.
                if (_endswithany(processBA, stdOut, new String[] {"/su"})) {
                    score = 10;
                } else {
                    score = 8;
                }
            } else if (result.ExitCode == 0) {
                _appendevidence(processBA, details, "ExitCode=0 pero la salida del comando está vacía.");
                score = 5;
            }
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            _appendevidence(processBA, details, "Excepción inesperada durante la comprobación.");
        }

        _addevidence(processBA, "CheckWhichSu", score, details.ToString());

        return score;
    }

    public static int _checkbusybox(BA processBA) throws Exception {
        // The score adds up independent signals: non-empty 'which busybox' output adds 4 and each
        // of eight known paths adds 2. A 'busybox echo' exiting with 0 adds 4; a non-zero exit
        // with usage-like output adds 3 instead. The total is capped at 10. Example: which finds
        // it and two paths exist, giving 4+2+2 = 8.
        int score = 0;
        StringBuilderWrapper sb = new StringBuilderWrapper();
        _commandresult rWhich = new _commandresult();

        String[] bbPaths = new String[8];
        bbPaths[0] = "/system/bin/busybox";
        bbPaths[1] = "/system/xbin/busybox";
        bbPaths[2] = "/vendor/bin/busybox";
        bbPaths[3] = "/sbin/busybox";
        bbPaths[4] = "/su/xbin/busybox";
        bbPaths[5] = "/data/local/busybox";
        bbPaths[6] = "/data/local/bin/busybox";
        bbPaths[7] = "/data/local/xbin/busybox";

        sb.Initialize();

        try {
            rWhich = _safeexecute(
                    processBA,
                    new String[] {"which", "busybox"},
                    3000
            );

            if (rWhich.Success) {
                _appendevidence(processBA, sb, "which busybox");
                _appendevidence(processBA, sb, "ExitCode : " + BA.NumberToString(rWhich.ExitCode));

                if (Common.Not(_isnullorempty(processBA, rWhich.StdOut))) {
                    score += 4;
                    _appendevidence(processBA, sb, "StdOut : " + rWhich.StdOut.trim());
                } else {
                    score += 0;
                }

                if (Common.Not(_isnullorempty(processBA, rWhich.StdErr))) {
                    _appendevidence(processBA, sb, "StdErr : " + rWhich.StdErr.trim());
                }
            }

            for (int i = 0; i <= 7; i++) {
                String p = bbPaths[i];

                if (_fileexistsfullpath(processBA, p)) {
                    score += 2;
                    _appendevidence(processBA, sb, "Binario encontrado: " + p);
                }
            }

            // This runs even when the earlier probes found nothing. If no busybox binary can be
            // started, _safeexecute reports Success false and nothing is added.
            _commandresult rEcho = _safeexecute(
                    processBA,
                    new String[] {"busybox", "echo", "OK"},
                    3000
            );

            if (rEcho.Success) {
                if (rEcho.ExitCode == 0) {
                    score += 4;
                    _appendevidence(processBA, sb, "BusyBox ejecutado correctamente.");
                } else if (Common.Not(_isnullorempty(processBA, rEcho.StdOut))) {
                    // Reached only for a non-zero exit: output naming busybox or showing a usage
                    // text still shows that the binary ran.
                    if (_containsany(processBA, rEcho.StdOut, new String[] {"busybox", "usage"})) {
                        score += 3;
                        _appendevidence(processBA, sb, "BusyBox responde al ejecutarse.");
                    }
                }
            }
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            _appendevidence(processBA, sb, "Excepción durante la comprobación BusyBox.");
        }

        if (score > 10) {
            score = 10;
        }

        _addevidence(processBA, "CheckBusyBox", score, sb.ToString());

        return score;
    }

    public static int _checkmagisk(BA processBA) throws Exception {
        // Signals: each of seven files adds 2 and each of four directories adds 1. The manager
        // package adds 4, a successful 'magisk --version' adds 4, and getprop output mentioning
        // magisk, zygisk or magiskinit adds 3. The total is capped at 10. Example: /data/adb and
        // /data/adb/modules plus the package give 1+1+4 = 6.
        int score = 0;
        StringBuilderWrapper sb = new StringBuilderWrapper();
        _commandresult result = new _commandresult();

        String[] commonPaths = new String[7];
        commonPaths[0] = "/sbin/magisk";
        commonPaths[1] = "/system/bin/magisk";
        commonPaths[2] = "/system/xbin/magisk";
        commonPaths[3] = "/data/adb/magisk";
        commonPaths[4] = "/data/adb/magisk.img";
        commonPaths[5] = "/cache/magisk.log";
        commonPaths[6] = "/init.magisk.rc";

        String[] directoryPaths = new String[4];
        directoryPaths[0] = "/data/adb";
        directoryPaths[1] = "/data/adb/modules";
        directoryPaths[2] = "/data/adb/service.d";
        directoryPaths[3] = "/data/adb/post-fs-data.d";

        sb.Initialize();

        try {
            for (int i = 0; i <= 6; i++) {
                String p = commonPaths[i];

                if (_fileexistsfullpath(processBA, p)) {
                    score += 2;
                    _appendevidence(processBA, sb, "Archivo encontrado: " + p);
                }
            }

            for (int i = 0; i <= 3; i++) {
                String p = directoryPaths[i];

                if (_directoryexists(processBA, p)) {
                    score += 1;
                    _appendevidence(processBA, sb, "Directorio encontrado: " + p);
                }
            }

            // The match is made only against _minstalledpackages, which _initialize captured.
            if (_packageinstalled(processBA, "com.topjohnwu.magisk")) {
                score += 4;
                _appendevidence(processBA, sb, "Paquete instalado: com.topjohnwu.magisk");
            }

            result = _safeexecute(
                    processBA,
                    new String[] {"magisk", "--version"},
                    3000
            );

            if (result.Success) {
                if (result.ExitCode == 0) {
                    score += 4;
                    _appendevidence(processBA, sb, "magisk --version ejecutado correctamente.");

                    if (Common.Not(_isnullorempty(processBA, result.StdOut))) {
                        _appendevidence(processBA, sb, "Versión: " + result.StdOut.trim());
                    }
                }
            }

            // Runs getprop directly rather than through the _msystemproperties cache, and scans
            // the whole lowercased dump, keys and values alike.
            result = _safeexecute(
                    processBA,
                    new String[] {"getprop"},
                    4000
            );

            if (result.Success) {
                String normalized = _normalizetext(processBA, result.StdOut);

                if (_containsany(processBA, normalized, new String[] {"magisk", "zygisk", "magiskinit"})) {
                    score += 3;
                    _appendevidence(processBA, sb, "Propiedades del sistema relacionadas con Magisk.");
                }
            }
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            _appendevidence(processBA, sb, "Excepción durante la comprobación de Magisk.");
        }

        if (score > 10) {
            score = 10;
        }

        _addevidence(processBA, "CheckMagisk", score, sb.ToString());

        return score;
    }

    public static int _checkbuildtags(BA processBA) throws Exception {
        int score = 0;
        StringBuilderWrapper sb = new StringBuilderWrapper();

        sb.Initialize();

        try {
            // Build.TAGS is read reflectively. A failed read gives '', which falls into the 'not
            // available' branch with score 0.
            String rawTags = _getbuildfield(processBA, "TAGS");
            String tags = _normalizetext(processBA, rawTags);

            if (_isnullorempty(processBA, tags)) {
                score = 0;
                _appendevidence(processBA, sb, "Build.TAGS no disponible.");
            } else {
                score = 0;
                _appendevidence(processBA, sb, "Build.TAGS = " + tags);

                // The order matters when tags list several values: 'release-keys,test-keys'
                // matches here first and scores 8, not 0. 'debug' is a substring test, so it also
                // catches longer tags containing it. Unrecognised tags score 2.
                if (_containsany(processBA, tags, new String[] {"test-keys"})) {
                    score = 8;
                    _appendevidence(processBA, sb, "Detectada etiqueta 'test-keys'.");
                } else if (_containsany(processBA, tags, new String[] {"dev-keys", "debug"})) {
                    score = 4;
                    _appendevidence(processBA, sb, "Detectadas etiquetas de desarrollo.");
                } else if (_containsany(processBA, tags, new String[] {"release-keys"})) {
                    score = 0;
                    _appendevidence(processBA, sb, "Compilación firmada con release-keys.");
                } else {
                    score = 2;
                    _appendevidence(processBA, sb, "Etiquetas Build no reconocidas.");
                }
            }
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            score = 0;
            _appendevidence(processBA, sb, "Excepción al leer Build.TAGS.");
        }

        _addevidence(processBA, "CheckBuildTags", score, sb.ToString());

        return score;
    }

    public static int _checkselinux(BA processBA) throws Exception {
        // Three independent readings are each mapped to 0 for enforcing, 7 for permissive, 10 for
        // disabled or 3 for neutral: the boot property, getenforce and /sys/fs/selinux/enforce.
        // _combinarresultadosselinux then merges them.
        int scoreProperty = 0;
        int scoreGetenforce = 0;
        int scoreFile = 0;
        int finalScore = 0;

        StringBuilderWrapper sb = new StringBuilderWrapper();
        _commandresult rGetenforce = new _commandresult();

        String stateRaw = "";
        String state = "";
        String selinuxValue = "";

        sb.Initialize();

        try {
            _commandresult getprop = _safeexecute(processBA, new String[] {"getprop", "ro.build.version.release"}, 3000);
            Common.LogImpl("11703950", getprop.StdOut, 0);

            // The release string is parsed as a double so a value like '14' compares numerically.
            // The boot property is consulted only below 16; otherwise that reading counts as
            // neutral.
            double androidVersion = Double.parseDouble(getprop.StdOut);

            if (androidVersion < 16.0) {
                _commandresult rProp = _safeexecute(
                        processBA,
                        new String[]{"getprop", "ro.boot.selinux"},
                        3000
                );
                Common.LogImpl("11703962", "ro.boot.selinux = " + rProp.StdOut, 0);
                stateRaw = _normalizetext(processBA, rProp.StdOut);

                // switchObjectToInt returns the index of the first equal option, or -1 when none
                // matches. An empty value (index 2) means the property is absent and counts as
                // neutral 3, like any unexpected value.
                switch (BA.switchObjectToInt(
                        stateRaw,
                        "enforcing",
                        "permissive",
                        ""
                )) {
                    case 0:
                        scoreProperty = 0;
                        break;

                    case 1:
                        scoreProperty = 7;
                        break;

                    case 2:
                        scoreProperty = 3;
                        _appendevidence(processBA, sb, "SELinux: No expone la propiedad.");
                        break;

                    default:
                        scoreProperty = 3;
                        break;
                }
            } else {
                scoreProperty = 3;//empate neutro
            }

            rGetenforce = _safeexecute(
                    processBA,
                    new String[] {"getenforce"},
                    3000
            );

            // scoreGetenforce keeps its initial 0 when getenforce cannot run, or when it prints
            // nothing without a permission-denied message. The combiner counts that 0 as an
            // enforcing vote.
            if (rGetenforce.Success) {
                state = _normalizetext(processBA, rGetenforce.StdOut);

                if (state.length() > 0) {
                    _appendevidence(processBA, sb, "getenforce: " + state);

                    // _normalizetext has already lowercased the state. 'disabled' is the only
                    // reading in this method that produces 10, and a single 10 alone forces the
                    // final score to 10.
                    switch (BA.switchObjectToInt(
                            state.toLowerCase(),
                            "enforcing",
                            "permissive",
                            "disabled"
                    )) {
                        case 0:
                            scoreGetenforce = 0;
                            break;

                        case 1:
                            scoreGetenforce = 7;
                            break;

                        case 2:
                            scoreGetenforce = 10;
                            break;

                        default:
                            scoreGetenforce = 3;
                            _appendevidence(processBA, sb, "Estado SELinux desconocido.");
                            break;
                    }
                } else if (rGetenforce.StdErr.toLowerCase().contains("permission denied")) {
                    scoreGetenforce = 3;
                    _appendevidence(processBA, sb, "Estado SELinux permiso denegado.");
                }
            } else {
                _appendevidence(processBA, sb, "No ha sido posible ejecutar getenforce.");
            }

            // The file is read through the File helpers. _readfirstline returns 'permission
            // denied' when its read fails with that message, and that value maps to neutral 3
            // below.
            if (_fileexists(
                    processBA,
                    "/sys/fs/selinux",
                    "enforce"
            )) {

                selinuxValue = _normalizetext(
                        processBA,
                        _readfirstline(processBA, "/sys/fs/selinux", "enforce")
                );

                _appendevidence(
                        processBA,
                        sb,
                        "/sys/fs/selinux/enforce = " + selinuxValue
                );

                // '1' means enforcing (0) and '0' means permissive (7). For any other value
                // scoreFile keeps its initial 0 and so also votes enforcing.
                switch (BA.switchObjectToInt(
                        selinuxValue,
                        "1",
                        "0",
                        "permission denied"
                )) {

                    case 0:
                        scoreFile = 0;
                        break;

                    case 1:
                        scoreFile = 7;
                        break;

                    case 2:
                        scoreFile = 3;
                        break;

                    default:
                        _appendevidence(
                                processBA,
                                sb,
                                "Valor inesperado en enforce."
                        );
                        break;
                }

            } else {

                scoreFile = 3;

                _appendevidence(
                        processBA,
                        sb,
                        "No existe /sys/fs/selinux/enforce"
                );

            }

            // Example: a neutral property (3), getenforce 'enforcing' (0) and an unreadable file
            // (3) give one enforcing vote and no permissive ones, so the final score is 0.
            finalScore = _combinarresultadosselinux(
                    processBA,
                    new int[] {
                            scoreProperty,
                            scoreGetenforce,
                            scoreFile
                    }
            );

        } catch (Exception ex) {

            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);

            _appendevidence(
                    processBA,
                    sb,
                    "Excepción durante la comprobación SELinux."
            );

        }

        _addevidence(
                processBA,
                "CheckSELinux",
                finalScore,
                sb.ToString()
        );

        return finalScore;
    }

    public static int _combinarresultadosselinux(BA processBA, int[] scores) throws Exception {
        // Votes are counted by exact score, and values other than 0, 7 and 10 are ignored. Any
        // disabled vote wins outright; otherwise the majority between enforcing and permissive
        // decides, and a tie, all-neutral included, gives 3. Example: [7, 0, 7] has permissive 2
        // against enforcing 1, giving 7; [0, 7, 3] ties and gives 3.
        int disabledCount = 0;
        int enforcingCount = 0;
        int permissiveCount = 0;

        // El valor 3 es neutro y no se cuenta
        for (int current : scores) {
            switch (current) {
                case 0:
                    enforcingCount += 1;
                    break;

                case 7:
                    permissiveCount += 1;
                    break;

                case 10:
                    disabledCount += 1;
                    break;

                default:
                    break;
            }
        }

        if (disabledCount > 0) {
            return 10;
        }

        if (enforcingCount > permissiveCount) {
            return 0;
        }

        if (permissiveCount > enforcingCount) {
            return 7;
        }

        return 3;
    }

    public static int _checkboot(BA processBA) throws Exception {
        // Only the verified-boot state changes the score: green 0, yellow 3, orange 7, red 10,
        // absent or unknown 0. The flash-lock reading adds only evidence text, so the result stays
        // between 0 and 10.
        int score = 0;
        StringBuilderWrapper sb = new StringBuilderWrapper();
        _commandresult r = new _commandresult();

        sb.Initialize();

        try {
            r = _safeexecute(
                    processBA,
                    new String[] {"getprop", "ro.boot.verifiedbootstate"},
                    3000
            );

            String state = _normalizetext(processBA, r.StdOut);

            switch (BA.switchObjectToInt(
                    state,
                    "green",
                    "yellow",
                    "orange",
                    "red",
                    ""
            )) {
                case 0:
                    score += 0;
                    _appendevidence(processBA, sb, "Verified Boot: GREEN (Sistema íntegro).");
                    break;

                case 1:
                    score += 3;
                    _appendevidence(processBA, sb, "Verified Boot: YELLOW (Clave personalizada o sistema modificado).");
                    break;

                case 2:
                    score += 7;
                    _appendevidence(processBA, sb, "Verified Boot: ORANGE (Bootloader desbloqueado).");
                    break;

                case 3:
                    score += 10;
                    _appendevidence(processBA, sb, "Verified Boot: RED (Error grave de verificación).");
                    break;

                case 4:
                    _appendevidence(processBA, sb, "Verified Boot: No disponible.");
                    break;

                default:
                    _appendevidence(processBA, sb, "Verified Boot: Valor desconocido (" + r.StdOut + ").");
                    break;
            }

            r = _safeexecute(
                    processBA,
                    new String[] {"getprop", "ro.boot.flash.locked"},
                    3000
            );

            String flash = _normalizetext(processBA, r.StdOut);

            switch (BA.switchObjectToInt(
                    flash,
                    "1",
                    "0",
                    ""
            )) {
                case 0:
                    score += 0;
                    _appendevidence(processBA, sb, "Flash Locked: Sí.");
                    break;

                case 1:
                    score += 0;
                    _appendevidence(processBA, sb, "Flash Locked: No (bootloader desbloqueado).");
                    break;

                case 2:
                    _appendevidence(processBA, sb, "Flash Locked: No disponible.");
                    break;

                default:
                    _appendevidence(processBA, sb, "Flash Locked: Valor desconocido (" + r.StdOut + ").");
                    break;
            }
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            _appendevidence(processBA, sb, "Excepción durante la comprobación CheckBoot.");
        }

        _addevidence(processBA, "CheckBoot", score, sb.ToString());

        return score;
    }

    public static int _checkwritablesystem(BA processBA) throws Exception {
        int score = 0;
        StringBuilderWrapper sb = new StringBuilderWrapper();
        _commandresult result = new _commandresult();
        sb.Initialize();

        try {
            // Reads the mount table through a child 'cat' process under a 3 s timeout.
            result = _safeexecute(
                    processBA,
                    new String[] {"cat", "/proc/mounts"},
                    3000
            );

            // Each early return records its own evidence entry and skips the final one.
            if (!result.Success) {
                _appendevidence(processBA, sb, "No ha sido posible leer /proc/mounts.");
                _addevidence(processBA, "CheckWritableSystem", 0, sb.ToString());
                return 0;
            }

            // The whole table is lowercased here; each line is then tested for system partition
            // paths and for rw options.
            String content = _normalizetext(processBA, result.StdOut);

            if (content.length() == 0) {
                _appendevidence(processBA, sb, "/proc/mounts vacío.");
                _addevidence(processBA, "CheckWritableSystem", 0, sb.ToString());
                return 0;
            }

            anywheresoftware.b4a.keywords.Regex regex = Common.Regex;
            String[] lines = regex.Split("\n", content);

            for (String line : lines) {
                String normalized = line.toLowerCase();

                // These are substring tests, so '/system' also matches '/system_root',
                // '/system_ext' and any other path containing it. Each matching line is added as
                // evidence whether or not it is writable.
                if (
                        normalized.contains("/system") ||
                                normalized.contains("/system_root") ||
                                normalized.contains("/vendor") ||
                                normalized.contains("/product")
                ) {
                    _appendevidence(processBA, sb, line);

                    // Mount options appear as one comma-separated field, and these patterns catch
                    // 'rw' at the start of that field, in its middle or at the end of the line.
                    // Each writable line adds 3, so four such lines reach the cap: 12 is capped to
                    // 10.
                    if (
                            normalized.contains("(rw") ||
                                    normalized.contains(",rw,") ||
                                    normalized.contains(" rw,") ||
                                    normalized.endsWith(" rw")
                    ) {
                        score += 3;
                        _appendevidence(processBA, sb, "Partición montada en modo escritura.");
                    }
                }
            }
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            _appendevidence(processBA, sb, "Excepción durante la comprobación.");
        }

        if (score > 10) {
            score = 10;
        }

        _addevidence(processBA, "CheckWritableSystem", score, sb.ToString());

        return score;
    }

    public static int _checkdangerousapps(BA processBA) throws Exception {
        int score = 0;
        StringBuilderWrapper sb = new StringBuilderWrapper();
        // Maps package name to display name. Two package names share the 'Lucky Patcher' label,
        // and each is scored on its own.
        Map appsMap = new Map();
        BA.IterableList keys;
        int i = 0;
        sb.Initialize();

        try {
            appsMap.Initialize();

            appsMap.Put("com.android.apksigner", "APK Signer");
            appsMap.Put("ru.maximoff.apktool", "APKTool M");
            appsMap.Put("bin.mt.plus", "MT Manager");
            appsMap.Put("com.github.megatronking.stringfog", "StringFog");
            appsMap.Put("com.pdaxrom.cctools", "CCTools");
            appsMap.Put("com.dimonvideo.luckypatcher", "Lucky Patcher");
            appsMap.Put("com.chelpus.lackypatch", "Lucky Patcher");
            appsMap.Put("com.aefyr.sai", "SAI");
            appsMap.Put("com.applisto.appcloner", "App Cloner");
            appsMap.Put("com.polestar.superclone", "Super Clone");
            appsMap.Put("catch_.me_.if_.you_.can_", "GameGuardian");
            appsMap.Put("org.sbtools.gamehack", "GameHack");
            appsMap.Put("com.guoshi.httpcanary", "HTTP Canary");
            appsMap.Put("app.greyshirts.sslcapture", "Packet Capture");
            appsMap.Put("com.emanuelef.remote_capture", "PCAPdroid");
            appsMap.Put("com.termux", "Termux");
            appsMap.Put("ru.zdevs.zarchiver", "ZArchiver");

            keys = appsMap.Keys();

            // Each installed package adds 2, capped at 10 below, so five matches reach the
            // maximum. Lookups go through _packageinstalled and the list _initialize captured.
            while (i < keys.getSize()) {
                String packageName = BA.ObjectToString(keys.Get(i));

                if (_packageinstalled(processBA, packageName)) {
                    score += 2;
                    String appName = BA.ObjectToString(appsMap.Get(packageName));
                    _appendevidence(processBA, sb, appName + " (" + packageName + ")");
                }

                i++;
            }
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            _appendevidence(processBA, sb, "Excepción durante la comprobación.");
        }

        if (score > 10) {
            score = 10;
        }

        _addevidence(processBA, "CheckDangerousApps", score, sb.ToString());

        return score;
    }

    public static int _checkrootproperties(BA processBA) throws Exception {
        int detectedFlags = 0;
        int score = 0;
        StringBuilderWrapper sb = new StringBuilderWrapper();
        _commandresult result = new _commandresult();

        sb.Initialize();

        try {
            // Runs getprop directly instead of using the _msystemproperties cache, then looks for
            // exact '[key]: [value]' pairs in the lowercased dump.
            result = _safeexecute(
                    processBA,
                    new String[] {"getprop"},
                    4000
            );

            if (!result.Success) {
                _appendevidence(processBA, sb, "No ha sido posible ejecutar getprop.");
                _addevidence(processBA, "CheckRootProperties", 0, sb.ToString());
                return 0;
            }

            String normalizedOutput = _normalizetext(processBA, result.StdOut);

            if (_isnullorempty(processBA, normalizedOutput)) {
                _appendevidence(processBA, sb, "getprop no ha devuelto información.");
                _addevidence(processBA, "CheckRootProperties", 0, sb.ToString());
                return 0;
            }

            if (normalizedOutput.contains("[ro.debuggable]: [1]")) {
                detectedFlags += 1;
                _appendevidence(processBA, sb, "ro.debuggable = 1");
            }

            if (normalizedOutput.contains("[ro.secure]: [0]")) {
                detectedFlags += 1;
                _appendevidence(processBA, sb, "ro.secure = 0");
            }

            if (normalizedOutput.contains("[service.adb.root]: [1]")) {
                detectedFlags += 1;
                _appendevidence(processBA, sb, "service.adb.root = 1");
            }

            if (normalizedOutput.contains("[ro.build.type]: [userdebug]")) {
                detectedFlags += 1;
                _appendevidence(processBA, sb, "Build tipo userdebug");
            }

            if (normalizedOutput.contains("[ro.build.type]: [eng]")) {
                detectedFlags += 1;
                _appendevidence(processBA, sb, "Build tipo eng");
            }

            if (normalizedOutput.contains("[ro.adb.secure]: [0]")) {
                detectedFlags += 1;
                _appendevidence(processBA, sb, "ro.adb.secure = 0");
            }

            // Only the presence of this name is checked, whatever value it has.
            if (normalizedOutput.contains("persist.sys.root_access")) {
                detectedFlags += 1;
                _appendevidence(processBA, sb, "persist.sys.root_access presente");
            }

            if (normalizedOutput.contains("[persist.service.adb.enable]: [1]")) {
                detectedFlags += 1;
                _appendevidence(processBA, sb, "persist.service.adb.enable = 1");
            }

            // The flag count maps to 0 for none, 3 for one, 6 for two or three and 10 from four
            // up. Example: a userdebug build with ro.debuggable = 1 has two flags and scores 6.
            if (detectedFlags == 0) {
                score = 0;
            } else if (detectedFlags == 1) {
                score = 3;
            } else if (detectedFlags == 2 || detectedFlags == 3) {
                score = 6;
            } else if (detectedFlags >= 4) {
                score = 10;
            }
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            score = 0;
            _appendevidence(processBA, sb, "Excepción durante la comprobación de propiedades.");
        }

        _addevidence(processBA, "CheckRootProperties", score, sb.ToString());

        return score;
    }

    public static int _checkdebugger(BA processBA) throws Exception {
        int score = 0;
        StringBuilderWrapper sb = new StringBuilderWrapper();
        sb.Initialize();

        try {
            // android.os.Debug is called reflectively. isDebuggerConnected reports whether a
            // debugger is attached at the moment of the call, so the result is either 10 or 0.
            JavaObject debug = new JavaObject();
            debug.InitializeStatic("android.os.Debug");

            boolean isConnected =
                    BA.ObjectToBoolean(
                            debug.RunMethod(
                                    "isDebuggerConnected",
                                    (Object[]) Common.Null
                            )
                    );

            _appendevidence(
                    processBA,
                    sb,
                    "Debugger conectado: " + BA.ObjectToString(isConnected)
            );

            if (isConnected) {
                score = 10;

                _appendevidence(
                        processBA,
                        sb,
                        "android.os.Debug.isDebuggerConnected() = TRUE"
                );
            }

        } catch (Exception ex) {

            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);

            _appendevidence(
                    processBA,
                    sb,
                    "Excepción durante la comprobación del depurador."
            );

        }

        _addevidence(
                processBA,
                "CheckDebugger",
                score,
                sb.ToString()
        );

        return score;
    }

    public static int _checkwaitingdebugger(BA processBA) throws Exception {
        int score = 0;
        StringBuilderWrapper sb = new StringBuilderWrapper();
        sb.Initialize();

        try {
            JavaObject debug = new JavaObject();
            debug.InitializeStatic("android.os.Debug");

            // waitingForDebugger is read once at call time, and true scores 10.
            boolean isWaiting =
                    BA.ObjectToBoolean(
                            debug.RunMethod(
                                    "waitingForDebugger",
                                    (Object[]) Common.Null
                            )
                    );

            _appendevidence(
                    processBA,
                    sb,
                    "Esperando depurador: " + BA.ObjectToString(isWaiting)
            );

            if (isWaiting) {
                score = 10;

                _appendevidence(
                        processBA,
                        sb,
                        "android.os.Debug.waitingForDebugger() = TRUE"
                );
            }

        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            _appendevidence(processBA, sb, "Excepción durante la comprobación WaitingForDebugger.");
        }

        _addevidence(
                processBA,
                "CheckWaitingDebugger",
                score,
                sb.ToString()
        );

        return score;
    }

    public static int _checkemulator(BA processBA) throws Exception {
        int score = 0;
        int indicators = 0;
        StringBuilderWrapper sb = new StringBuilderWrapper();
        sb.Initialize();

        try {
            // Every Build field is lowercased and tested with substring matches, so short tokens
            // such as 'sdk' or 'nox' also match longer names that contain them.
            String fingerprint = _normalizetext(processBA, _getbuildfield(processBA, "FINGERPRINT"));
            String model = _normalizetext(processBA, _getbuildfield(processBA, "MODEL"));
            String manufacturer = _normalizetext(processBA, _getbuildfield(processBA, "MANUFACTURER"));
            String brand = _normalizetext(processBA, _getbuildfield(processBA, "BRAND"));
            String device = _normalizetext(processBA, _getbuildfield(processBA, "DEVICE"));
            String product = _normalizetext(processBA, _getbuildfield(processBA, "PRODUCT"));
            String hardware = _normalizetext(processBA, _getbuildfield(processBA, "HARDWARE"));
            String board = _normalizetext(processBA, _getbuildfield(processBA, "BOARD"));
            String host = _normalizetext(processBA, _getbuildfield(processBA, "HOST"));

            if (_containsany(processBA, fingerprint, new String[] {
                    "x86_64",
                    "ranchu",
                    "goldfish",
                    "generic",
                    "sdk",
                    "emulator",
                    "vbox",
                    "test-keys"
            })) {
                indicators += 1;
                _appendevidence(processBA, sb, "FINGERPRINT = " + fingerprint);
            }

            if (_containsany(processBA, model, new String[] {
                    "sdk",
                    "emulator",
                    "android sdk",
                    "genymotion",
                    "droid4x",
                    "nox",
                    "bluestacks",
                    "ldplayer",
                    "mumu"
            })) {
                indicators += 1;
                _appendevidence(processBA, sb, "MODEL = " + model);
            }

            if (_containsany(processBA, manufacturer, new String[] {
                    "genymotion",
                    "netease",
                    "bluestacks"
            })) {
                indicators += 1;
                _appendevidence(processBA, sb, "MANUFACTURER = " + manufacturer);
            }

            if (_containsany(processBA, brand, new String[] {
                    "generic"
            })) {
                indicators += 1;
                _appendevidence(processBA, sb, "BRAND = " + brand);
            }

            if (_containsany(processBA, device, new String[] {
                    "generic",
                    "emulator"
            })) {
                indicators += 1;
                _appendevidence(processBA, sb, "DEVICE = " + device);
            }

            if (_containsany(processBA, product, new String[] {
                    "sdk",
                    "sdk_google",
                    "sdk_x86",
                    "vbox86p",
                    "emulator",
                    "simulator"
            })) {
                indicators += 1;
                _appendevidence(processBA, sb, "PRODUCT = " + product);
            }

            if (_containsany(processBA, hardware, new String[] {
                    "goldfish",
                    "ranchu",
                    "vbox86"
            })) {
                indicators += 1;
                _appendevidence(processBA, sb, "HARDWARE = " + hardware);
            }

            if (_containsany(processBA, board, new String[] {
                    "unknown"
            })) {
                indicators += 1;
                _appendevidence(processBA, sb, "BOARD = " + board);
            }

            if (_containsany(processBA, host, new String[] {
                    "android-build"
            })) {
                indicators += 1;
                _appendevidence(processBA, sb, "HOST = " + host);
            }

            // Each field counts once, however many of its tokens match. One field scores 3, two or
            // three fields score 6 and four or more score 10. Example: a fingerprint containing
            // 'generic' and a hardware of 'ranchu' give 2 indicators and a score of 6.
            if (indicators == 0) {
                score = 0;
            } else if (indicators == 1) {
                score = 3;
            } else if (indicators == 2) {
                score = 6;
            } else if (indicators == 3) {
                score = 6;
            } else {
                score = 10;
            }
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            score = 0;
            _appendevidence(processBA, sb, "Excepción durante la comprobación del emulador.");
        }

        _addevidence(
                processBA,
                "CheckEmulator",
                score,
                sb.ToString()
        );

        return score;
    }

    public static int _checkfrida(BA processBA) throws Exception {
        int score = 0;
        int indicators = 0;
        StringBuilderWrapper sb = new StringBuilderWrapper();
        sb.Initialize();

        try {
            // Process names are matched as substrings against the ps lines cached by
            // _loadprocesses, so those lines must already be loaded, as _checkall does. Each name
            // counts once, and every matching line is copied into the evidence.
            String[] fridaProcesses = new String[] {
                    "frida-server",
                    "frida-helper",
                    "frida-agent",
                    "gum-js-loop"
            };

            for (int i = 0; i < fridaProcesses.length; i++) {
                String processName = fridaProcesses[i];
                List matches = new List();
                matches.Initialize();

                matches = _findprocesses(processBA, processName);

                if (matches.getSize() > 0) {
                    indicators += 1;
                    _appendevidence(processBA, sb, "Proceso detectado: " + processName);

                    for (int j = 0; j < matches.getSize(); j++) {
                        _appendevidence(processBA, sb, BA.ObjectToString(matches.Get(j)));
                    }
                }
            }

            // Each of these files found adds one indicator to the same counter as the processes.
            String[] fridaFiles = new String[] {
                    "/data/local/tmp/frida-server",
                    "/system/bin/frida-server",
                    "/system/xbin/frida-server",
                    "/adb/modules/frida"
            };

            for (int i = 0; i < fridaFiles.length; i++) {
                String path = fridaFiles[i];

                if (_fileexistsfullpath(processBA, path)) {
                    indicators += 1;
                    _appendevidence(processBA, sb, "Binario encontrado: " + path);
                }
            }

            String[] fridaPackages = new String[] {
                    "re.frida.server",
                    "com.frida.server",
                    "com.frida.helper"
            };

            for (int i = 0; i < fridaPackages.length; i++) {
                String packageName = fridaPackages[i];

                if (_packageinstalled(processBA, packageName)) {
                    indicators += 1;
                    _appendevidence(processBA, sb, "Paquete instalado: " + packageName);
                }
            }

            // All sources share one counter: one hit scores 4, two score 7, three or more score
            // 10. Example: a frida-server seen both in ps and at /data/local/tmp/frida-server
            // gives 2 and scores 7.
            if (indicators == 0) {
                score = 0;
            } else if (indicators == 1) {
                score = 4;
            } else if (indicators == 2) {
                score = 7;
            } else {
                score = 10;
            }
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            score = 0;
            _appendevidence(processBA, sb, "Excepción durante la comprobación Frida.");
        }

        _addevidence(
                processBA,
                "CheckFrida",
                score,
                sb.ToString()
        );

        return score;
    }

    public static int _checkxposed(BA processBA) throws Exception {
        int score = 0;
        int indicators = 0;
        StringBuilderWrapper sb = new StringBuilderWrapper();
        sb.Initialize();

        try {
            // Substring matching means an 'edxposed' process line also matches 'xposed', so a
            // single such line counts as two indicators and scores 7.
            String[] xposedProcesses = new String[] {
                    "xposed",
                    "edxposed",
                    "lsposed"
            };

            for (int i = 0; i < xposedProcesses.length; i++) {
                String processName = xposedProcesses[i];
                List matches = new List();
                matches.Initialize();

                matches = _findprocesses(
                        processBA,
                        processName
                );

                if (matches.getSize() > 0) {
                    indicators += 1;
                    _appendevidence(processBA, sb, "Proceso detectado: " + processName);

                    for (int j = 0; j < matches.getSize(); j++) {
                        _appendevidence(processBA, sb, BA.ObjectToString(matches.Get(j)));
                    }
                }
            }

            // Package lookups use the list _initialize captured; each package found adds one
            // indicator.
            String[] xposedPackages = new String[] {
                    "de.robv.android.xposed.installer",
                    "org.meowcat.edxposed.manager",
                    "org.lsposed.manager"
            };

            for (int i = 0; i < xposedPackages.length; i++) {
                String packageName = xposedPackages[i];

                if (_packageinstalled(processBA, packageName)) {
                    indicators += 1;
                    _appendevidence(processBA, sb, "Paquete instalado: " + packageName);
                }
            }

            String[] xposedFiles = new String[] {
                    "/system/framework/XposedBridge.jar",
                    "/system/bin/app_process.orig",
                    "/system/bin/app_process32_xposed",
                    "/system/bin/app_process64_xposed",
                    "/system/xposed.prop",
                    "/data/adb/lspd"
            };

            for (int i = 0; i < xposedFiles.length; i++) {
                String path = xposedFiles[i];

                if (_fileexistsfullpath(processBA, path)) {
                    indicators += 1;
                    _appendevidence(processBA, sb, "Archivo encontrado: " + path);
                }
            }

            // Same mapping as _checkfrida: 1 gives 4, 2 gives 7, and 3 or more give 10.
            if (indicators == 0) {
                score = 0;
            } else if (indicators == 1) {
                score = 4;
            } else if (indicators == 2) {
                score = 7;
            } else {
                score = 10;
            }
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            score = 0;
            _appendevidence(processBA, sb, "Excepción durante la comprobación Xposed.");
        }

        _addevidence(
                processBA,
                "CheckXposed",
                score,
                sb.ToString()
        );

        return score;
    }

    public static int _checksystemproperties(BA processBA) throws Exception {
        int indicators = 0;
        int score = 0;
        StringBuilderWrapper sb = new StringBuilderWrapper();
        sb.Initialize();

        try {
            // Values come from the getprop map through _getproperty and are lowercased, so
            // comparisons use lowercase forms such as 'orange'.
            String roDebuggable = _normalizetext(processBA, _getproperty(processBA, "ro.debuggable"));

            if (roDebuggable.equals("1")) {
                indicators += 1;
                _appendevidence(processBA, sb, "ro.debuggable=" + roDebuggable);
            }

            String roSecure = _normalizetext(processBA, _getproperty(processBA, "ro.secure"));

            if (roSecure.equals("0")) {
                indicators += 1;
                _appendevidence(processBA, sb, "ro.secure=" + roSecure);
            }

            String emulatorProperty = _normalizetext(processBA, _getproperty(processBA, "ro.kernel.qemu"));

            if (emulatorProperty.equals("1")) {
                indicators += 1;
                _appendevidence(processBA, sb, "ro.kernel.qemu=" + emulatorProperty);
            }

            String flashLocked = _normalizetext(processBA, _getproperty(processBA, "ro.boot.flash.locked"));

            if (flashLocked.equals("0")) {
                indicators += 1;
                _appendevidence(processBA, sb, "ro.boot.flash.locked=" + flashLocked);
            }

            String verifiedBoot = _normalizetext(processBA, _getproperty(processBA, "ro.boot.verifiedbootstate"));

            if (verifiedBoot.equals("orange") || verifiedBoot.equals("yellow")) {
                indicators += 1;
                _appendevidence(processBA, sb, "ro.boot.verifiedbootstate=" + verifiedBoot);
            }

            String buildType = _normalizetext(processBA, _getproperty(processBA, "ro.build.type"));

            if (buildType.equals("eng") || buildType.equals("userdebug")) {
                indicators += 1;
                _appendevidence(processBA, sb, "ro.build.type=" + buildType);
            }

            String adbTcpPort = _normalizetext(processBA, _getproperty(processBA, "service.adb.tcp.port"));

            // An unset port reads as '', and '-1' is also accepted. Any other value, '0' included,
            // counts as an indicator.
            if (adbTcpPort.equals("") || adbTcpPort.equals("-1")) {
                // No penalizar

            } else {
                indicators += 1;
                _appendevidence(processBA, sb, "service.adb.tcp.port=" + adbTcpPort);
            }

            String usbConfig = _normalizetext(processBA, _getproperty(processBA, "persist.sys.usb.config"));

            if (_containsany(processBA, usbConfig, new String[] {"adb"})) {
                indicators += 1;
                _appendevidence(processBA, sb, "persist.sys.usb.config=" + usbConfig);
            }

            // The indicator count maps to 0 for none, 3 for one or two, 6 for three or four and 10
            // from five up. Example: ro.debuggable 1, a userdebug build and adb in the USB config
            // give 3 and a score of 6.
            if (indicators == 0) {
                score = 0;
            } else if (indicators == 1 || indicators == 2) {
                score = 3;
            } else if (indicators == 3 || indicators == 4) {
                score = 6;
            } else if (indicators >= 5) {
                score = 10;
            }
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            score = 0;
            _appendevidence(processBA, sb, "Excepción durante CheckSystemProperties.");
        }

        _addevidence(
                processBA,
                "CheckSystemProperties",
                score,
                sb.ToString()
        );

        return score;
    }

    public static int _checkprocesses(BA processBA) throws Exception {
        int score = 0;
        int indicators = 0;
        StringBuilderWrapper sb = new StringBuilderWrapper();
        sb.Initialize();

        try {
            // Nineteen substrings are searched in the cached ps lines. The Frida and Xposed names
            // overlap with _checkfrida and _checkxposed, so one running frida-server raises this
            // score and the Frida score together.
            String[] forbiddenProcesses = new String[] {
                    "magisk",
                    "zygisk",
                    "kernelsu",
                    "busybox",
                    "resetprop",
                    "supolicy",
                    "riru",
                    "adbd",
                    "tcpdump",
                    "strace",
                    "gdbserver",
                    "android_server",
                    "frida-server",
                    "frida-agent",
                    "frida-helper",
                    "gum-js-loop",
                    "xposed",
                    "edxposed",
                    "lsposed"
            };

            for (int i = 0; i < forbiddenProcesses.length; i++) {
                String processName = forbiddenProcesses[i];
                List matches = new List();
                matches.Initialize();

                matches = _findprocesses(
                        processBA,
                        processName
                );

                if (matches.getSize() > 0) {
                    indicators += 1;
                    _appendevidence(processBA, sb, "Proceso detectado: " + processName);

                    for (int j = 0; j < matches.getSize(); j++) {
                        _appendevidence(processBA, sb, BA.ObjectToString(matches.Get(j)));
                    }
                }
            }

            // Mapping: 1 name gives 4, 2 or 3 give 7, and 4 or more give 10. Example: a line
            // containing 'magisk' and another containing 'adbd' give 2 and a score of 7.
            if (indicators == 0) {
                score = 0;
            } else if (indicators == 1) {
                score = 4;
            } else if (indicators == 2 || indicators == 3) {
                score = 7;
            } else {
                score = 10;
            }
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            score = 0;
            _appendevidence(processBA, sb, "Excepción durante CheckProcesses.");
        }

        _addevidence(
                processBA,
                "CheckProcesses",
                score,
                sb.ToString()
        );

        return score;
    }

    public static int _verifysignature(BA processBA) throws Exception {
        // Starts at 5, the value kept when the signature cannot be read or an exception occurs. A
        // match scores 0 and a mismatch scores 10.
        int score = 5;
        StringBuilderWrapper sb = new StringBuilderWrapper();
        String currentSignature = "";

        sb.Initialize();

        try {
            currentSignature = _getcurrentsignaturesha256(processBA);

            if (_isnullorempty(processBA, currentSignature)) {
                score = 5;
                _appendevidence(processBA, sb, "No ha sido posible obtener la firma del APK.");
            } else {
                _appendevidence(processBA, sb, "Firma actual  : " + currentSignature);
                _appendevidence(processBA, sb, "Firma esperada: " + _expected_signature_sha256);

                // _getcurrentsignaturesha256 returns uppercase hex, and this comparison ignores
                // case anyway.
                if (currentSignature.equalsIgnoreCase(_expected_signature_sha256)) {
                    score = 0;
                    _appendevidence(processBA, sb, "La firma del APK es válida.");
                } else {
                    score = 10;
                    _appendevidence(processBA, sb, "La firma del APK NO coincide con la esperada.");
                }
            }
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            score = 5;
            _appendevidence(processBA, sb, "Excepción durante la verificación de la firma.");
        }

        _addevidence(processBA, "VerifySignature", score, sb.ToString());

        return score;
    }

    public static int _checkinstaller(BA processBA) throws Exception {
        int score = 0;
        StringBuilderWrapper sb = new StringBuilderWrapper();
        String installer = "";
        String normalized = "";

        sb.Initialize();

        try {
            JavaObject context = new JavaObject();
            // The process BA supplies the context that yields this app's PackageManager and its
            // own package name.
            context.InitializeContext(processBA.processBA == null ? processBA : processBA.processBA);

            JavaObject packageManager = new JavaObject();
            packageManager = (JavaObject) AbsObjectWrapper.ConvertToWrapper(
                    new JavaObject(),
                    context.RunMethod("getPackageManager", null)
            );

            String packageName = BA.ObjectToString(context.RunMethod("getPackageName", null));

            try {
                // Kept as null when no installer is recorded: _normalizetext turns that into "".
                installer = (String) packageManager.RunMethod(
                        "getInstallerPackageName",
                        new Object[] {packageName}
                );
            } catch (Exception ex) {
                (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
                installer = "";
            }

            normalized = _normalizetext(processBA, installer);

            _appendevidence(processBA, sb, "Installer=" + normalized);

            // Known store packages score 0, an empty installer scores 6 and any other installer
            // scores 3. An exception anywhere above resets the score to 0.
            switch (BA.switchObjectToInt(
                    normalized,
                    "com.android.vending",
                    "com.amazon.venezia",
                    "com.huawei.appmarket",
                    ""
            )) {
                case 0:
                    score += 0;
                    _appendevidence(processBA, sb, "Google Play");
                    break;

                case 1:
                    score += 0;
                    _appendevidence(processBA, sb, "Amazon AppStore");
                    break;

                case 2:
                    score += 0;
                    _appendevidence(processBA, sb, "Huawei AppGallery");
                    break;

                case 3:
                    score += 6;
                    _appendevidence(processBA, sb, "Instalación manual o mediante ADB.");
                    break;

                default:
                    score += 3;
                    _appendevidence(processBA, sb, "Instalador no reconocido.");
                    break;
            }

        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            score = 0;
            _appendevidence(processBA, sb, "Excepción durante la comprobación del instalador.");
        }

        _addevidence(
                processBA,
                "CheckInstaller",
                score,
                sb.ToString()
        );

        return score;
    }

    // ----------------------------------------------------------------------------
    // Funciones auxiliares
    // ----------------------------------------------------------------------------

    public static boolean _startswithany(BA processBA, String value, String[] options) throws Exception {
        // Case-insensitive prefix test against each non-null option. A null value, an empty option
        // array or no match gives false, while an empty option string matches any non-null value.
        try {
            if (value == null) {
                return false;
            }

            String normalized = value.toLowerCase();

            for (String option : options) {
                if (option == null) {
                    continue;
                }

                if (normalized.startsWith(option.toLowerCase())) {
                    return true;
                }
            }
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
        }

        return false;
    }

    /**
     * Same rules as _startswithany but applied to the suffix; _checkwhichsu uses it with '/su'.
     */
    public static boolean _endswithany(BA processBA, String value, String[] options) throws Exception {
        try {
            if (value == null) {
                return false;
            }

            String normalized = value.toLowerCase();

            for (String option : options) {
                if (option == null) {
                    continue;
                }

                if (normalized.endsWith(option.toLowerCase())) {
                    return true;
                }
            }
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            Common.LogImpl("14259859", Common.LastException(processBA).getMessage(), 0);
        }

        return false;
    }

    /**
     * Case-insensitive and skips null options, so an empty or all-null option array returns true
     * for any non-null value. A null value returns false.
     */
    public static boolean _containsall(BA processBA, String value, String[] options) throws Exception {
        try {
            if (value == null) {
                return false;
            }

            String normalized = value.toLowerCase();

            for (String option : options) {
                if (option == null) {
                    continue;
                }

                if (!normalized.contains(option.toLowerCase())) {
                    return false;
                }
            }

            return true;
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
        }

        return false;
    }

    /**
     * Case-insensitive substring test used by most checks: both sides are lowercased here. A null
     * value or no match gives false, and an empty option matches anything.
     */
    public static boolean _containsany(BA processBA, String value, String[] options) throws Exception {
        try {
            if (value == null) {
                return false;
            }

            String normalized = value.toLowerCase();

            for (String option : options) {
                if (option == null) {
                    continue;
                }

                if (normalized.contains(option.toLowerCase())) {
                    return true;
                }
            }
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            Common.LogImpl("13997715", Common.LastException(processBA).getMessage(), 0);
        }

        return false;
    }

    /**
     * Loads the getprop cache on first use and looks up the lowercased name. A blank name, a
     * missing key or a failed load all give '', so callers cannot tell an absent property from an
     * empty one.
     */
    public static String _getproperty(BA processBA, String propertyName) throws Exception {
        try {
            if (_isnullorempty(processBA, propertyName)) {
                return "";
            }

            _loadsystemproperties(processBA);

            String key = propertyName.toLowerCase();

            // Keys were lowercased when stored, so 'RO.SECURE' and 'ro.secure' find the same
            // entry.
            if (_msystemproperties.ContainsKey(key)) {
                return BA.ObjectToString(_msystemproperties.Get(key));
            }
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            Common.LogImpl("12686985", Common.LastException(processBA).getMessage(), 0);
        }

        return "";
    }

    /**
     * Fills the cache once per _checkall run. If the command fails, it returns with the flag still
     * false, so the next _getproperty call runs getprop again.
     */
    public static String _loadsystemproperties(BA processBA) throws Exception {
        if (_mpropertiesloaded) {
            return "";
        }

        _msystemproperties.Clear();

        try {
            _commandresult result = _safeexecute(
                    processBA,
                    new String[] {"getprop"},
                    5000
            );

            if (!result.Success) {
                return "";
            }

            anywheresoftware.b4a.keywords.Regex regex = Common.Regex;
            String[] lines = regex.Split("\n", result.StdOut);

            for (String line : lines) {
                String trimmed = line.trim();

                // Only lines shaped '[key]: [value]' are parsed; any other line is skipped.
                if (!trimmed.startsWith("[")) {
                    continue;
                }

                int separator = trimmed.indexOf("]: [");

                if (separator == -1) {
                    continue;
                }

                // Example: in '[ro.secure]: [1]' the separator sits at index 10, giving key
                // 'ro.secure' (indices 1–9) and value '1' from index 14 up to the final ']'. The
                // value keeps its case; only keys are lowercased.
                String key = trimmed.substring(1, separator);
                String value = trimmed.substring(
                        separator + 4,
                        trimmed.length() - 1
                );

                _msystemproperties.Put(
                        key.toLowerCase(),
                        value
                );
            }

            _mpropertiesloaded = true;
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            // A partial parse is discarded, so the map is never left half filled after a failure.
            _msystemproperties.Clear();
            _mpropertiesloaded = false;
        }

        return "";
    }

    public static String _bytestohex(BA processBA, byte[] bytes) throws Exception {
        if (bytes == null) {
            return "";
        }

        if (bytes.length == 0) {
            return "";
        }

        StringBuilderWrapper sb = new StringBuilderWrapper();
        sb.Initialize();

        // Each byte is masked to 0–255 and written as two hex digits, with a leading zero when
        // needed. Example: byte -1 becomes 255, 'ff'; byte 10 becomes 'a', padded to '0a'. The
        // result is uppercased at the end, so [-1, 10] gives 'FF0A'.
        for (int i = 0; i <= bytes.length - 1; i++) {
            int value = Common.Bit.And(bytes[i], 255);

            if (value < 16) {
                sb.Append("0");
            }

            sb.Append(Common.Bit.ToHexString(value));
        }

        return sb.ToString().toUpperCase();
    }

    public static String _getbuildfield(BA processBA, String fieldName) throws Exception {
        try {
            JavaObject buildClass = new JavaObject();
            // Reads a public static field of android.os.Build by name; a missing field or a
            // reflection failure is logged and yields ''.
            buildClass.InitializeStatic("android.os.Build");

            Object value = buildClass.GetField(fieldName);

            return BA.ObjectToString(value);
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            Common.LogImpl("11507334", BA.ObjectToString(Common.LastException(processBA)), 0);
        }

        return "";
    }

    public static String _getcurrentsignaturesha256(BA processBA) throws Exception {
        try {
            JavaObject context = new JavaObject();
            context.InitializeContext(processBA.processBA == null ? processBA : processBA.processBA);

            JavaObject packageManager = new JavaObject();
            packageManager = (JavaObject) AbsObjectWrapper.ConvertToWrapper(
                    new JavaObject(),
                    context.RunMethod("getPackageManager", null)
            );

            String packageName = BA.ObjectToString(context.RunMethod("getPackageName", null));

            JavaObject versionClass = new JavaObject();
            versionClass.InitializeStatic("android.os.Build$VERSION");

            // SDK_INT decides the path: level 28 and above read signingInfo, older levels read the
            // signatures array, and each branch passes its own flag value to getPackageInfo.
            int sdkInt = (int) BA.ObjectToNumber(versionClass.GetField("SDK_INT"));

            JavaObject packageInfo = new JavaObject();

            if (sdkInt >= 28) {
                packageInfo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(
                        new JavaObject(),
                        packageManager.RunMethod(
                                "getPackageInfo",
                                new Object[] {
                                        packageName,
                                        Common.Bit.ShiftLeft(1, 27)
                                }
                        )
                );
            } else {
                packageInfo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(
                        new JavaObject(),
                        packageManager.RunMethod(
                                "getPackageInfo",
                                new Object[] {
                                        packageName,
                                        64
                                }
                        )
                );
            }

            byte[] signatureBytes;

            if (sdkInt >= 28) {
                JavaObject signingInfo = new JavaObject();
                signingInfo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(
                        new JavaObject(),
                        packageInfo.GetField("signingInfo")
                );

                Object[] signatures =
                        (Object[]) signingInfo.RunMethod(
                                "getApkContentsSigners",
                                (Object[]) Common.Null
                        );

                JavaObject signatureObject = new JavaObject();
                // Only the first signer is hashed. An empty signer array throws here, and the
                // method then returns ''.
                signatureObject = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), signatures[0]);

                signatureBytes = (byte[]) signatureObject.RunMethod(
                        "toByteArray",
                        (Object[]) Common.Null
                );
            } else {
                Object[] signatures =
                        (Object[]) packageInfo.GetField("signatures");

                JavaObject signatureObject = new JavaObject();
                signatureObject = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), signatures[0]);

                signatureBytes = (byte[]) signatureObject.RunMethod(
                        "toByteArray",
                        (Object[]) Common.Null
                );
            }

            // SHA-256 is computed over the signature's byte form, then turned into uppercase hex
            // by _bytestohex, the form _verifysignature compares.
            JavaObject messageDigestClass = new JavaObject();
            messageDigestClass.InitializeStatic("java.security.MessageDigest");

            JavaObject digestObject = new JavaObject();
            digestObject = (JavaObject) AbsObjectWrapper.ConvertToWrapper(
                    new JavaObject(),
                    messageDigestClass.RunMethod(
                            "getInstance",
                            new Object[] {"SHA-256"}
                    )
            );

            byte[] hashBytes = (byte[]) digestObject.RunMethod(
                    "digest",
                    new Object[] {signatureBytes}
            );

            return _bytestohex(processBA, hashBytes);

        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
        }

        return "";
    }

    public static _commandresult _safeexecute(
            BA processBA,
            String[] command,
            long timeoutMilliseconds
    ) throws Exception {

        // Every exit path fills this same result object. Fields are preset so that a failure
        // before the process starts still returns Success false and ExitCode -1.
        _commandresult result = new _commandresult();

        JavaObject processObject = new JavaObject();
        JavaObject inputReader = new JavaObject();
        JavaObject errorReader = new JavaObject();

        JavaObject commandList = new JavaObject();
        JavaObject processBuilder = new JavaObject();

        JavaObject outputStream = new JavaObject();

        boolean processCreated = false;
        boolean interrupted = false;
        boolean processRunning = false;

        StringBuilderWrapper sbOut = new StringBuilderWrapper();
        StringBuilderWrapper sbErr = new StringBuilderWrapper();

        sbOut.Initialize();
        sbErr.Initialize();

        long startedAt = DateTime.getNow();

        result.Success = false;
        result.ExitCode = -1;
        result.StdOut = "";
        result.StdErr = "";
        result.Exception = "";
        result.Elapsed = 0;

        try {

            // An empty command is rejected before any ProcessBuilder is built; Elapsed still
            // records the time spent.
            if (command.length == 0) {

                result.Exception =
                        "SafeExecute: el array Command esta vacio.";

                result.Elapsed =
                        DateTime.getNow() - startedAt;

                return result;

            }

            // ProcessBuilder takes a list of strings, so the array is copied into an ArrayList
            // sized to the command length.
            commandList.InitializeNewInstance(
                    "java.util.ArrayList",
                    new Object[] {command.length}
            );

            for (int i = 0; i <= command.length - 1; i++) {

                commandList.RunMethod(
                        "add",
                        new Object[] {command[i]}
                );

            }

            processBuilder.InitializeNewInstance(
                    "java.lang.ProcessBuilder",
                    new Object[] {commandList.getObject()}
            );

            // Stdout and stderr stay separate streams so each can be drained into its own buffer.
            processBuilder.RunMethod(
                    "redirectErrorStream",
                    new Object[] {false}
            );

            processObject = (JavaObject) AbsObjectWrapper.ConvertToWrapper(
                    new JavaObject(),
                    processBuilder.RunMethod(
                            "start",
                            (Object[]) Common.Null
                    )
            );

            // Both flags drive cleanup: if an exception escapes after this point while
            // processRunning is still true, the child is destroyed after the catch.
            processCreated = true;
            processRunning = true;

            // -----------------------------------------------------------------
            // Importante:
            // cerrar inmediatamente la salida estándar del proceso hijo.
            // Esto evita que el programa quede esperando entrada infinita.
            // -----------------------------------------------------------------
            outputStream = (JavaObject) AbsObjectWrapper.ConvertToWrapper(
                    new JavaObject(),
                    processObject.RunMethod(
                            "getOutputStream",
                            (Object[]) Common.Null
                    )
            );

            _closequietly(processBA, outputStream);

            JavaObject streamReader = new JavaObject();

            streamReader.InitializeNewInstance(
                    "java.io.InputStreamReader",
                    new Object[] {
                            processObject.RunMethod(
                                    "getInputStream",
                                    (Object[]) Common.Null
                            )
                    }
            );

            inputReader.InitializeNewInstance(
                    "java.io.BufferedReader",
                    new Object[] {streamReader.getObject()}
            );

            JavaObject errorStreamReader = new JavaObject();

            errorStreamReader.InitializeNewInstance(
                    "java.io.InputStreamReader",
                    new Object[] {
                            processObject.RunMethod(
                                    "getErrorStream",
                                    (Object[]) Common.Null
                            )
                    }
            );

            errorReader.InitializeNewInstance(
                    "java.io.BufferedReader",
                    new Object[] {errorStreamReader.getObject()}
            );

            // Both pipes are drained without blocking before each exit check, so a child that
            // fills a pipe buffer is not stalled waiting for a reader. exitValue throws while the
            // child is still running, and that exception is the signal to keep waiting.
            while (true) {

                _readstreamnonblocking(
                        processBA,
                        inputReader,
                        sbOut
                );

                _readstreamnonblocking(
                        processBA,
                        errorReader,
                        sbErr
                );

                try {

                    result.ExitCode = (int) BA.ObjectToNumber(
                            processObject.RunMethod(
                                    "exitValue",
                                    (Object[]) Common.Null
                            )
                    );

                    processRunning = false;

                    break;

                } catch (Exception ex) {

                    (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);

                    // The timeout is measured from startedAt, so the time to start the process
                    // counts too. With a 3000 ms limit and 20 ms sleeps, the loop runs on the
                    // order of 150 times before giving up.
                    if (DateTime.getNow() - startedAt >= timeoutMilliseconds) {

                        interrupted = true;

                        break;

                    }

                    _sleepmillis(processBA, 20);

                }

            }

            // On timeout the child is killed and ExitCode stays -1; whatever output was read so
            // far is still returned in StdOut and StdErr.
            if (interrupted) {

                _destroyprocess(processBA, processObject);

                processRunning = false;

                result.Success = false;

                result.Exception =
                        "SafeExecute: Timeout superado (" +
                                BA.NumberToString(timeoutMilliseconds) +
                                " ms); proceso destruido.";

            } else {

                // Procesar los últimos datos antes de cerrar
                for (int i = 1; i <= 5; i++) {

                    _readstreamnonblocking(
                            processBA,
                            inputReader,
                            sbOut
                    );

                    _readstreamnonblocking(
                            processBA,
                            errorReader,
                            sbErr
                    );

                    _sleepmillis(processBA, 10);

                }

                // Success marks a run that finished in time, not a zero exit code; callers read
                // ExitCode themselves.
                result.Success = true;

            }

        } catch (Exception ex) {

            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);

            // Start failures, such as a command that does not exist, end here with the exception
            // message and Success false.
            result.Success = false;

            result.Exception =
                    Common.LastException(processBA).getMessage();

        }

        // ---------------------------------------------------------------------
        // Limpieza siempre
        // ---------------------------------------------------------------------

        _closequietly(
                processBA,
                inputReader
        );

        _closequietly(
                processBA,
                errorReader
        );

        // El proceso sigue vivo si una excepción interrumpió la espera
        if (processCreated && processRunning) {

            _destroyprocess(
                    processBA,
                    processObject
            );

        }

        // Output is collected even after failures, so partial text reaches the caller.
        result.StdOut = sbOut.ToString();
        result.StdErr = sbErr.ToString();

        result.Elapsed =
                DateTime.getNow() - startedAt;

        return result;

    }

    /**
     * Closes only wrappers that were initialized, so it can be called on readers that were never
     * set up when the process failed to start. Close errors are logged and swallowed.
     */
    public static String _closequietly(BA processBA, JavaObject javaObject) throws Exception {
        try {
            if (javaObject.IsInitialized()) {
                javaObject.RunMethod("close", (Object[]) Common.Null);
            }
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            Common.LogImpl("13211271", BA.ObjectToString(Common.LastException(processBA)), 0);
        }

        return "";
    }

    public static String _destroyprocess(BA processBA, JavaObject processObject) throws Exception {
        try {
            if (processObject.IsInitialized()) {
                try {
                    // destroyForcibly is tried first; if that call fails, plain destroy is used
                    // instead.
                    processObject.RunMethod("destroyForcibly", (Object[]) Common.Null);
                } catch (Exception ex) {
                    (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
                    processObject.RunMethod("destroy", (Object[]) Common.Null);
                }
            }
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            Common.LogImpl("13276811", BA.ObjectToString(Common.LastException(processBA)), 0);
        }

        return "";
    }

    public static String _readstreamnonblocking(BA processBA, JavaObject reader, StringBuilderWrapper target) throws Exception {
        try {
            if (!reader.IsInitialized()) {
                return "";
            }

            // Reads one character at a time while ready() reports buffered data, so it never
            // blocks. It stops as soon as nothing is ready or the stream ends (-1), and text
            // arriving later is picked up only by a later call.
            while (true) {
                boolean ready = BA.ObjectToBoolean(reader.RunMethod("ready", (Object[]) Common.Null));

                if (ready == false) {
                    return "";
                }

                int value = (int) BA.ObjectToNumber(reader.RunMethod("read", (Object[]) Common.Null));

                if (value == -1) {
                    return "";
                }

                target.Append(BA.ObjectToString(Common.Chr(value)));
            }
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            Common.LogImpl("13145743", BA.ObjectToString(Common.LastException(processBA)), 0);
        }

        return "";
    }

    /**
     * Blocks the calling thread through Thread.sleep; an interruption is logged and the method
     * returns early.
     */
    public static String _sleepmillis(BA processBA, long milliseconds) throws Exception {
        try {
            JavaObject threadClass = new JavaObject();
            threadClass.InitializeStatic("java.lang.Thread");

            threadClass.RunMethod("sleep", new Object[] {milliseconds});
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            Common.LogImpl("13342344", BA.ObjectToString(Common.LastException(processBA)), 0);
        }

        return "";
    }

    /**
     * Skips uninitialized builders and blank values, trims the value, and puts a newline before
     * every entry after the first.
     */
    public static String _appendevidence(BA processBA, StringBuilderWrapper sb, String value) throws Exception {
        try {
            if (!sb.IsInitialized()) {
                return "";
            }

            if (_isnullorempty(processBA, value)) {
                return "";
            }

            if (sb.getLength() > 0) {
                sb.Append("\n");
            }

            sb.Append(value.trim());
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            Common.LogImpl("13014672", Common.LastException(processBA).getMessage(), 0);
        }

        return "";
    }

    /**
     * The record goes into whatever _mcurrentreport holds, so checks record into a fresh report
     * only when run through _checkall, which assigns the report first. A failure to add is logged
     * and otherwise ignored.
     */
    public static String _addevidence(BA processBA, String checkName, int score, String details) throws Exception {
        try {
            _securityevidence evidence = new _securityevidence();

            evidence.CheckName = checkName;
            evidence.Score = score;
            evidence.Details = details;

            _mcurrentreport.Evidences.Add(evidence);
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            Common.LogImpl("1851979", BA.ObjectToString(Common.LastException(processBA)), 0);
        }

        return "";
    }

    /**
     * Whitespace-only strings count as empty.
     */
    public static boolean _isnullorempty(BA processBA, String value) throws Exception {
        if (value == null) {
            return true;
        }

        try {
            return value.trim().length() == 0;
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
        }

        return true;
    }

    /**
     * Keeps the items whose trimmed text is non-empty, storing them untrimmed in their original
     * order. An uninitialized source gives an empty list.
     */
    public static List _filterempty(BA processBA, List source) throws Exception {
        List result = new List();
        result.Initialize();

        try {
            if (!source.IsInitialized()) {
                return result;
            }

            for (int i = 0; i <= source.getSize() - 1; i++) {
                String item = BA.ObjectToString(source.Get(i));

                if (_safetrim(processBA, item).length() > 0) {
                    result.Add(item);
                }
            }
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            Common.LogImpl("14653072", Common.LastException(processBA).getMessage(), 0);
        }

        return result;
    }

    /**
     * Turns null into '' so callers can test the length directly; _readfirstline relies on this
     * when a read hits end of file.
     */
    public static String _safetrim(BA processBA, String value) throws Exception {
        if (value == null) {
            return "";
        }

        try {
            return value.trim();
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
        }

        return "";
    }

    /**
     * Matches exactly after trimming and lowercasing both sides. Null entries are skipped, and a
     * null array or value returns false. Example: ' Enforcing' equals 'enforcing'.
     */
    public static boolean _arraycontains(BA processBA, String[] values, String value) throws Exception {
        if (values == null || value == null) {
            return false;
        }

        try {
            String normalized = value.toLowerCase().trim();

            for (String current : values) {
                if (current == null) {
                    continue;
                }

                if (current.toLowerCase().trim().equals(normalized)) {
                    return true;
                }
            }
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            Common.LogImpl("14325389", Common.LastException(processBA).getMessage(), 0);
        }

        return false;
    }

    public static List _splitlines(BA processBA, String value) throws Exception {
        List result = new List();
        result.Initialize();

        return result;
    }

    public static String _joinlines(BA processBA, List source) throws Exception {
        try {
            if (!source.IsInitialized()) {
                return "";
            }

            StringBuilderWrapper sb = new StringBuilderWrapper();
            sb.Initialize();

            for (int i = 0; i <= source.getSize() - 1; i++) {
                sb.Append(BA.ObjectToString(source.Get(i)));
            }

            return sb.ToString();
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            return "";
        }
    }

    /**
     * Trims and lowercases, turning null into ''. The checks rely on this to compare against
     * lowercase literals and to treat a missing value as empty.
     */
    public static String _normalizetext(BA processBA, String value) throws Exception {
        if (value == null) {
            return "";
        }

        try {
            return value.trim().toLowerCase();
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
        }

        return "";
    }

    public static List _getinstalledapplications(BA processBA, boolean includeSystemApplications) throws Exception {
        List result = new List();
        result.Initialize();

        try {
            JavaObject context = new JavaObject();
            context.InitializeContext(processBA.processBA == null ? processBA : processBA.processBA);

            JavaObject packageManager = new JavaObject();
            packageManager = (JavaObject) AbsObjectWrapper.ConvertToWrapper(
                    new JavaObject(),
                    context.RunMethod("getPackageManager", null)
            );

            JavaObject applications = new JavaObject();
            applications = (JavaObject) AbsObjectWrapper.ConvertToWrapper(
                    new JavaObject(),
                    packageManager.RunMethod("getInstalledApplications", new Object[] {0})
            );

            Object sizeObject = applications.RunMethod("size", (Object[]) Common.Null);
            int count = (int) BA.ObjectToNumber(sizeObject);

            // Each item is read inside its own try, so an unreadable entry is logged and skipped
            // without losing the rest.
            for (int i = 0; i <= count - 1; i++) {
                try {
                    JavaObject applicationInfo = new JavaObject();
                    applicationInfo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(
                            new JavaObject(),
                            applications.RunMethod("get", new Object[] {i})
                    );

                    _installedappinfo appInfo = new _installedappinfo();

                    appInfo.PackageName = BA.ObjectToString(applicationInfo.GetField("packageName"));

                    Object flags = applicationInfo.GetField("flags");
                    int flagValue = (int) BA.ObjectToNumber(flags);

                    // Bit 0 of the flags field sets IsSystemApp; when includeSystemApplications is
                    // false, such entries are left out entirely.
                    appInfo.IsSystemApp =
                            Common.Bit.And(flagValue, 1) != 0;

                    if (includeSystemApplications || appInfo.IsSystemApp == false) {
                        JavaObject label = new JavaObject();
                        label = (JavaObject) AbsObjectWrapper.ConvertToWrapper(
                                new JavaObject(),
                                packageManager.RunMethod(
                                        "getApplicationLabel",
                                        new Object[] {applicationInfo.getObject()}
                                )
                        );

                        appInfo.AppName = BA.ObjectToString(label.RunMethod("toString", (Object[]) Common.Null));

                        // Version and install times come from a second lookup. If it fails, the
                        // entry is still added with '' and zeros.
                        try {
                            JavaObject packageInfo = new JavaObject();

                            packageInfo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(
                                    new JavaObject(),
                                    packageManager.RunMethod(
                                            "getPackageInfo",
                                            new Object[] {appInfo.PackageName, 0}
                                    )
                            );

                            appInfo.VersionName = BA.ObjectToString(packageInfo.GetField("versionName"));
                            appInfo.FirstInstallTime = BA.ObjectToLongNumber(packageInfo.GetField("firstInstallTime"));
                            appInfo.LastUpdateTime = BA.ObjectToLongNumber(packageInfo.GetField("lastUpdateTime"));
                        } catch (Exception ex) {
                            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
                            appInfo.VersionName = "";
                            appInfo.FirstInstallTime = 0;
                            appInfo.LastUpdateTime = 0;
                        }

                        result.Add(appInfo);
                    }
                } catch (Exception ex) {
                    (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
                    Common.LogImpl("12752574", Common.LastException(processBA).getMessage(), 0);
                }
            }
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            Common.LogImpl("12752581", Common.LastException(processBA).getMessage(), 0);
        }

        return result;
    }

    /**
     * Matches PackageName exactly and case-sensitively over the list _initialize captured, so a
     * package installed after that first scan is not seen.
     */
    public static boolean _packageinstalled(BA processBA, String packageName) throws Exception {
        try {
            for (int i = 0; i <= _minstalledpackages.getSize() - 1; i++) {
                _installedappinfo info = new _installedappinfo();

                info = (_installedappinfo) _minstalledpackages.Get(i);

                if (info.PackageName.equals(packageName)) {
                    return true;
                }
            }
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            Common.LogImpl("12818066", Common.LastException(processBA).getMessage(), 0);
        }

        return false;
    }

    /**
     * The whole ps output is lowercased before splitting, so stored lines are lowercase. Blank
     * lines are dropped and other lines are kept untrimmed. A failed or empty run leaves the flag
     * false and the list empty, and _findprocesses then finds nothing.
     */
    public static String _loadprocesses(BA processBA) throws Exception {
        if (_mprocessesloaded) {
            return "";
        }

        _mprocesslist.Clear();

        try {
            _commandresult result = _safeexecute(
                    processBA,
                    new String[] {"ps"},
                    3000
            );

            if (!result.Success) {
                return "";
            }

            String output = _normalizetext(processBA, result.StdOut);

            if (_isnullorempty(processBA, output)) {
                return "";
            }

            anywheresoftware.b4a.keywords.Regex regex = Common.Regex;
            String[] lines = regex.Split("\n", output);

            for (String line : lines) {
                if (line.trim().length() > 0) {
                    _mprocesslist.Add(line);
                }
            }

            _mprocessesloaded = true;
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            _mprocessesloaded = false;
            _mprocesslist.Clear();
        }

        return "";
    }

    /**
     * Case-insensitive substring search that returns every matching line in ps order. It reads the
     * cache only and never triggers _loadprocesses, so before a load it returns an empty list.
     */
    public static List _findprocesses(BA processBA, String processName) throws Exception {
        List result = new List();
        result.Initialize();

        try {
            if (_isnullorempty(processBA, processName)) {
                return result;
            }

            if (!_mprocesslist.IsInitialized() || _mprocesslist.getSize() == 0) {
                return result;
            }

            String searched = processName.toLowerCase();

            for (int i = 0; i <= _mprocesslist.getSize() - 1; i++) {
                String line = BA.ObjectToString(_mprocesslist.Get(i));
                String normalized = line.toLowerCase();

                if (normalized.contains(searched)) {
                    result.Add(line);
                }
            }
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            result.Clear();
        }

        return result;
    }

    /**
     * Keeps the first spelling of each value, comparing case-insensitively after trimming.
     * Example: ['A', 'a ', 'b'] gives ['A', 'b']. Each insert scans the result, so the cost grows
     * with the square of the size.
     */
    public static List _distinctlist(BA processBA, List source) throws Exception {
        List result = new List();
        result.Initialize();

        try {
            if (!source.IsInitialized()) {
                return result;
            }

            for (int i = 0; i <= source.getSize() - 1; i++) {
                String value = BA.ObjectToString(source.Get(i));

                _addifnotexists(processBA, result, value);
            }
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            Common.LogImpl("14521998", Common.LastException(processBA).getMessage(), 0);
        }

        return result;
    }

    /**
     * Works in place on the caller's list: the list is cleared, refilled with the distinct values
     * and sorted ascending, ignoring case.
     */
    public static String _removeduplicatesandsort(BA processBA, List source) throws Exception {
        try {
            if (!source.IsInitialized()) {
                return "";
            }

            List unique = new List();
            unique.Initialize();

            unique = _distinctlist(processBA, source);

            source.Clear();

            _mergelists(processBA, source, unique);

            _sortlistignorecase(processBA, source);
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            Common.LogImpl("14784136", Common.LastException(processBA).getMessage(), 0);
        }

        return "";
    }

    /**
     * Appends the source values missing from destination, compared case-insensitively after
     * trimming; if either list is uninitialized, nothing happens.
     */
    public static String _mergelists(BA processBA, List destination, List source) throws Exception {
        try {
            if (!destination.IsInitialized()) {
                return "";
            }

            if (!source.IsInitialized()) {
                return "";
            }

            for (int i = 0; i <= source.getSize() - 1; i++) {
                String value = BA.ObjectToString(source.Get(i));

                _addifnotexists(
                        processBA,
                        destination,
                        value
                );
            }
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            Common.LogImpl("14587532", Common.LastException(processBA).getMessage(), 0);
        }

        return "";
    }

    /**
     * Compares trimmed, lowercased forms of both sides; _addifnotexists uses it to decide whether
     * to append.
     */
    public static boolean _listcontainsignorecase(BA processBA, List source, String value) throws Exception {
        try {
            if (!source.IsInitialized()) {
                return false;
            }

            if (value == null) {
                return false;
            }

            String normalized = value.toLowerCase().trim();

            for (int i = 0; i <= source.getSize() - 1; i++) {
                String current = BA.ObjectToString(source.Get(i)).toLowerCase().trim();

                if (current.equals(normalized)) {
                    return true;
                }
            }
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            Common.LogImpl("14390926", Common.LastException(processBA).getMessage(), 0);
        }

        return false;
    }

    public static String _sortlistignorecase(BA processBA, List source) throws Exception {
        try {
            if (!source.IsInitialized()) {
                return "";
            }

            source.SortCaseInsensitive(true);
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
        }

        return "";
    }

    public static String _addifnotexists(BA processBA, List source, String value) throws Exception {
        try {
            if (!source.IsInitialized()) {
                return "";
            }

            if (value == null) {
                return "";
            }

            if (_listcontainsignorecase(processBA, source, value) == false) {
                source.Add(value);
            }
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            Common.LogImpl("14456460", Common.LastException(processBA).getMessage(), 0);
        }

        return "";
    }

    /**
     * Any exception is treated as the file not existing.
     */
    public static boolean _fileexists(BA processBA, String directory, String fileName) throws Exception {
        try {
            return anywheresoftware.b4a.keywords.Common.File.Exists(directory, fileName);
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            return false;
        }
    }

    /**
     * A missing file and a read error both give ''.
     */
    public static String _readfile(BA processBA, String directory, String fileName) throws Exception {
        try {
            if (anywheresoftware.b4a.keywords.Common.File.Exists(directory, fileName) == false) {
                return "";
            }

            return anywheresoftware.b4a.keywords.Common.File.ReadString(directory, fileName);
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            return "";
        }
    }

    /**
     * Passes '' as the directory and the absolute path as the name to the File helper.
     */
    public static boolean _directoryexists(BA processBA, String path) throws Exception {
        try {
            return anywheresoftware.b4a.keywords.Common.File.IsDirectory("", path);
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            return false;
        }
    }

    /**
     * Splits the absolute path at its last slash and asks the File helper. An empty directory or
     * name part returns false without a lookup. Example: '/system/xbin/su' is tested as directory
     * '/system/xbin' and file 'su'.
     */
    public static boolean _fileexistsfullpath(BA processBA, String fullPath) throws Exception {
        try {
            String directory = _getdirectoryfrompath(processBA, fullPath);

            if (directory.length() == 0) {
                return false;
            }

            String fileName = _getfilenamefrompath(processBA, fullPath);

            if (fileName.length() == 0) {
                return false;
            }

            return anywheresoftware.b4a.keywords.Common.File.Exists(directory, fileName);
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            return false;
        }
    }

    /**
     * A path with no slash, or whose only slash is the leading one such as '/x', gives ''.
     */
    public static String _getdirectoryfrompath(BA processBA, String fullPath) throws Exception {
        try {
            if (_isnullorempty(processBA, fullPath)) {
                return "";
            }

            int separatorIndex = fullPath.lastIndexOf("/");

            if (separatorIndex <= 0) {
                return "";
            }

            return fullPath.substring(0, separatorIndex);
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            return "";
        }
    }

    /**
     * A trailing slash gives '' as the name, and so does a path without any slash.
     */
    public static String _getfilenamefrompath(BA processBA, String fullPath) throws Exception {
        try {
            if (_isnullorempty(processBA, fullPath)) {
                return "";
            }

            int separatorIndex = fullPath.lastIndexOf("/");

            if (separatorIndex < 0) {
                return "";
            }

            return fullPath.substring(separatorIndex + 1);
        } catch (Exception ex) {
            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);
            return "";
        }
    }

    public static String _readfirstline(BA processBA, String directory, String fileName) throws Exception {

        String result = "";

        anywheresoftware.b4a.objects.streams.File.TextReaderWrapper reader =
                new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();

        try {

            if (anywheresoftware.b4a.keywords.Common.File.Exists(directory, fileName) == false) {
                return "";
            }

            reader.Initialize(
                    anywheresoftware.b4a.keywords.Common.File.OpenInput(
                            directory,
                            fileName
                    ).getObject()
            );

            // ReadLine returns null at end of file, and _safetrim turns that into ''.
            String value = reader.ReadLine();

            reader.Close();

            return _safetrim(processBA, value);

        } catch (Exception ex) {

            (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex);

            // A permission error becomes the fixed text 'permission denied', which _checkselinux
            // maps to its neutral score; any other failure gives ''.
            String message = Common.LastException(processBA).getMessage();

            if (message.toLowerCase().contains("permission denied")) {

                result = "permission denied";

            } else {

                result = "";

            }

            try {

                // The reader is closed again on failure. Closing one that was never initialized
                // fails here and is only logged.
                reader.Close();

            } catch (Exception ex2) {

                (processBA.processBA == null ? processBA : processBA.processBA).setLastException(ex2);

                Common.LogImpl(
                        "13932179",
                        Common.LastException(processBA).getMessage(),
                        0
                );

            }

            return result;
        }
    }

    /**
     * Creates the shared state. It must run before _initialize, which calls Initialize on the list
     * and map created here. _checkall replaces the report set here before any check records into
     * it.
     */
    public static String _process_globals() throws Exception {
        _expected_signature_sha256 = "DED6C1D4951790B6D1255D33BC00A93F8A89F4DC5471F8CBBAEEA1F2E7731C59";
        _minitialized = false;
        _mcurrentreport = new _securityreport();
        _minstalledpackages = new List();
        _mprocessesloaded = false;
        _mprocesslist = new List();
        _mpropertiesloaded = false;
        _msystemproperties = new Map();
        return "";
    }
}
