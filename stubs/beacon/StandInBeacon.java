// Stands in for a beacon (360, MF05/MF07, MF08, MF09, MF20) behind its Bluetooth LE UART (service ffe0,
// characteristic ffe1), speaking the app's protocol as the app builds and reads it (modprincipal,
// modlecturaparametros, the info pages; shared/notes/protocol.md). The BleManager2 stand-in finds the beacons
// of the registry below, hands them the app's writes and delivers their replies as notifications of at most
// MTU bytes. A test sets up the beacons it needs (add / clear); setUpDefaults() sets up one of each family.
// Use: StandInBeacon b = StandInBeacon.add(StandInBeacon.configured(name, address, StandInBeacon.F360, 1234, null));
// b.pin = 1234; b.putMemory(addr, bytes...); b.value(subcommand, size)[i] = ...; then read b.received,
// b.remoteCommands(), b.memory. b.silent stops answers, b.dropLink() drops the link, b.attemptsLeft = 0 blocks it.
// The live fields (firmware, hardware, photocellState, emergency, testMode, clock) are written into the status
// replies over the held values.
package beacon;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

public class StandInBeacon {
	public static final String UART_SERVICE = "0000ffe0-0000-1000-8000-00805f9b34fb";
	public static final String UART_CHARACTERISTIC = "0000ffe1-0000-1000-8000-00805f9b34fb";
	public static final String GENERIC_ACCESS = "00001800-0000-1000-8000-00805f9b34fb";
	public static final String GENERIC_ATTRIBUTE = "00001801-0000-1000-8000-00805f9b34fb";
	/** Largest notification; replies longer than this arrive in several. */
	public static final int MTU = 20;
	public static final int CHUNK_INTERVAL_MS = 15;
	public static final int MAX_PIN_ATTEMPTS = 3;
	public static final String F360 = "360", MF05 = "MF05", MF08 = "MF08", MF09 = "MF09", MF20 = "MF20";

	// ---- registry ----
	private static final ArrayList<StandInBeacon> registry = new ArrayList<>();
	private static boolean phoneBluetooth = true;

	public static synchronized StandInBeacon add(StandInBeacon b) {
		registry.remove(find(b.address));
		registry.add(b);
		return b;
	}

	/** Removes every beacon and switches the phone's Bluetooth back on. */
	public static synchronized void clear() {
		registry.clear();
		phoneBluetooth = true;
	}

	public static synchronized List<StandInBeacon> all() {
		return new ArrayList<>(registry);
	}

	public static synchronized StandInBeacon find(String address) {
		for (StandInBeacon b : registry)
			if (b.address.equalsIgnoreCase(address)) return b;
		return null;
	}

	public static synchronized boolean isPhoneBluetoothOn() {
		return phoneBluetooth;
	}

	/** Switches the phone's Bluetooth adapter; the BLE managers raise StateChanged. */
	public static void setPhoneBluetooth(boolean on) {
		synchronized (StandInBeacon.class) {
			phoneBluetooth = on;
		}
		anywheresoftware.b4a.objects.BleManager2.phoneBluetoothChanged();
	}

	/** Clears the registry and adds the launcher's beacons: one of each family (see DefaultBeacons). */
	public static void setUpDefaults() {
		clear();
		DefaultBeacons.addAll();
	}

	/**
	 * A beacon of the family with the launcher's recorded configuration, values and firmware (not yet added).
	 * pin -1 = no PIN, password null = none; the PIN and password are also written into its memory.
	 */
	public static StandInBeacon configured(String name, String address, String family, int pin, String password) {
		return DefaultBeacons.make(name, address, family, -60, pin, password);
	}

	// ---- the beacon ----
	public final String name, address, family;
	public final List<String> services = new ArrayList<>(Arrays.asList(GENERIC_ACCESS, GENERIC_ATTRIBUTE, UART_SERVICE));
	public double rssi = -60;
	/** Out of range: not found by scans, connections to it fail. */
	public boolean inRange = true;
	/** Numeric PIN asked with "PIN" (-1: none). */
	public int pin = -1;
	/** Six letters or digits asked with "PASSWORD" (null: none); asked instead of the PIN when both are set. */
	public String password;
	/** Wrong PINs left; each wrong one answers "PIN:ERROR n" with the count left, 0 = blocked. */
	public int attemptsLeft = MAX_PIN_ATTEMPTS;
	/** Firmware and hardware versions: WHO reply and status reply. */
	public String firmware, hardware = "1.0", firmwareLetter = "A";
	/** Minimum app version that the WHO reply asks for. */
	public String minimumApp = "1.0";
	public boolean answersWho = true;
	/** Stops answering anything (frames are still recorded). */
	public boolean silent;
	/** Delay of the first notification of a reply. */
	public long replyDelayMs = 40;
	/** Memory image: reads return it, writes change it. */
	public final byte[] memory = new byte[65536];
	/** Data of the status/test/GPS read subcommands (everything but memory reads), by subcommand. */
	public final HashMap<Integer, byte[]> values = new HashMap<>();
	/** Every complete frame or text the beacon received, in order. */
	public final List<byte[]> received = new ArrayList<>();
	/** Live state shown in the status replies and changed by remote commands. */
	public int photocellState, emergency, testMode;
	/** Offset of the beacon's clock from the phone's. */
	public long clockOffsetMs;

	private final ByteArrayOutputStream rx = new ByteArrayOutputStream();
	private boolean authenticated;
	private Runnable onDrop;

	public StandInBeacon(String name, String address, String family, String firmware) {
		this.name = name;
		this.address = address;
		this.family = family;
		this.firmware = firmware;
		if (tag() == null) throw new IllegalArgumentException("family " + family);
	}

	/** Request tag of the family, "@" + this, reply tag "#" + this. */
	public String tag() {
		switch (family) {
			case F360: return "360";
			case MF20: return "MF2";
			case MF05: return "MF7";
			case MF08: return "MF8";
			case MF09: return "MF9";
		}
		return null;
	}

	public String acceptText() {
		return family.equals(F360) ? "PIN:OK" : "PIN:OK " + family.substring(2);
	}

	public boolean isMf05Family() {
		return family.equals(MF05) || family.equals(MF08) || family.equals(MF09);
	}

	/** Remote-command subcommands received (command 2), in order. */
	public List<Integer> remoteCommands() {
		ArrayList<Integer> r = new ArrayList<>();
		for (byte[] f : received)
			if (f.length >= 13 && f[0] == '@' && f[5] == 2) r.add(f[6] & 0xff);
		return r;
	}

	/** Received texts ("." and "PIN:...\n") and frames as strings of their ASCII bytes. */
	public List<String> receivedTexts() {
		ArrayList<String> r = new ArrayList<>();
		for (byte[] f : received) r.add(new String(f, StandardCharsets.ISO_8859_1));
		return r;
	}

	public void putMemory(int address, byte... data) {
		System.arraycopy(data, 0, memory, address, data.length);
	}

	public void putMemory(int address, String ascii, int length) {
		byte[] b = Arrays.copyOf(ascii.getBytes(StandardCharsets.ISO_8859_1), length);
		putMemory(address, b);
	}

	/** The data a read subcommand returns (created with size bytes when missing); change it in place. */
	public byte[] value(int subcommand, int size) {
		byte[] v = values.get(subcommand);
		if (v == null || v.length != size) {
			v = v == null ? new byte[size] : Arrays.copyOf(v, size);
			values.put(subcommand, v);
		}
		return v;
	}

	/** Drops the link from the beacon's side (the phone sees Disconnected). */
	public void dropLink() {
		Runnable r = onDrop;
		onDrop = null;
		if (r != null) r.run();
	}

	/** Called by the BLE stand-in when a phone connects; false when the beacon already has a link. */
	public synchronized boolean attach(Runnable onDrop) {
		if (this.onDrop != null) return false;
		this.onDrop = onDrop;
		rx.reset();
		authenticated = false;
		return true;
	}

	public synchronized void detach() {
		onDrop = null;
		rx.reset();
		authenticated = false;
	}

	/**
	 * Takes bytes written by the phone (a frame may come in several writes, or several in one) and
	 * returns the notifications to send back, each at most MTU bytes.
	 */
	public synchronized List<byte[]> receive(byte[] data) {
		ArrayList<byte[]> out = new ArrayList<>();
		rx.write(data, 0, data.length);
		while (rx.size() > 0) {
			byte[] buf = rx.toByteArray();
			int used;
			if (buf[0] == '@') {
				if (buf.length < 5) break;
				int n = buf[4] & 0xff;
				if (n < 8) {
					used = 1;
				} else if (buf.length < n) {
					break;
				} else {
					used = n;
					frame(Arrays.copyOf(buf, n), out);
				}
			} else if (buf[0] == '.') {
				used = 1;
				record(new byte[]{'.'});
				if (!silent) out.add(ascii(hello()));
			} else if (buf[0] == 'P') {
				int nl = indexOf(buf, (byte) '\n');
				String head = new String(buf, 0, Math.min(4, buf.length), StandardCharsets.ISO_8859_1);
				if (!"PIN:".startsWith(head)) {
					used = 1;
				} else if (nl < 0) {
					if (buf.length > 64) used = buf.length;
					else break;
				} else {
					used = nl + 1;
					byte[] t = Arrays.copyOf(buf, used);
					record(t);
					if (!silent) out.add(ascii(pinAnswer(new String(t, 4, nl - 4, StandardCharsets.UTF_8).trim())));
				}
			} else {
				used = 1;
			}
			rx.reset();
			rx.write(buf, used, buf.length - used);
		}
		ArrayList<byte[]> chunks = new ArrayList<>();
		for (byte[] r : out)
			for (int i = 0; i < r.length; i += MTU) chunks.add(Arrays.copyOfRange(r, i, Math.min(r.length, i + MTU)));
		return chunks;
	}

	private void record(byte[] b) {
		received.add(b);
	}

	private static int indexOf(byte[] b, byte x) {
		for (int i = 0; i < b.length; i++)
			if (b[i] == x) return i;
		return -1;
	}

	private static byte[] ascii(String s) {
		return s.getBytes(StandardCharsets.ISO_8859_1);
	}

	private String hello() {
		if (attemptsLeft <= 0) return "PIN:ERROR 0";
		if (password != null) return "PASSWORD";
		if (pin >= 0) return "PIN";
		authenticated = true;
		return acceptText();
	}

	private String pinAnswer(String given) {
		if (attemptsLeft <= 0) return "PIN:ERROR 0";
		boolean ok;
		if (password != null) ok = password.equals(given);
		else if (pin >= 0) ok = given.matches("[0-9]{1,5}") && Integer.parseInt(given) == pin;
		else ok = true;
		if (!ok) return "PIN:ERROR " + (--attemptsLeft);
		attemptsLeft = MAX_PIN_ATTEMPTS;
		authenticated = true;
		return acceptText();
	}

	// ---- binary frames ----

	/** CRC-16 (reflected 0xA001, start 0xFFFF) of b[0..last], as the app computes it. */
	public static int crc16(byte[] b, int last) {
		int crc = 0xFFFF;
		for (int i = 0; i <= last; i++) {
			crc ^= b[i] & 0xff;
			for (int j = 0; j < 8; j++) crc = (crc & 1) != 0 ? (crc >> 1) ^ 0xA001 : crc >> 1;
		}
		return crc;
	}

	/** Puts the CRC of f[0..n-3] into its last two bytes, high byte first. */
	static byte[] sealed(byte[] f) {
		int crc = crc16(f, f.length - 3);
		f[f.length - 2] = (byte) (crc >> 8);
		f[f.length - 1] = (byte) crc;
		return f;
	}

	private void frame(byte[] f, List<byte[]> out) {
		record(f);
		int n = f.length;
		if (silent || crc16(f, n - 3) != (((f[n - 2] & 0xff) << 8) | (f[n - 1] & 0xff))) return;
		String tag = new String(f, 1, 3, StandardCharsets.ISO_8859_1);
		if (tag.equals("WHO")) {
			if (answersWho) out.add(who());
			return;
		}
		if (!authenticated || !tag.equals(tag()) || n < 13) return;
		int cmd = f[5] & 0xff, sub = f[6] & 0xff;
		int addr = ((f[7] & 0xff) << 16) | ((f[8] & 0xff) << 8) | (f[9] & 0xff);
		int len = f[10] & 0xff;
		byte[] data = null;
		boolean ok = true;
		if (cmd == 0) {
			if (sub == 0 || sub == 6 || sub == 7 || sub == 8) {
				ok = addr + len <= memory.length && len + 13 <= 255;
				if (ok) data = Arrays.copyOfRange(memory, addr, addr + len);
			} else {
				data = status(sub);
				ok = data != null;
			}
		} else if (cmd == 1) {
			ok = len == n - 13 && addr + len <= memory.length;
			if (ok) System.arraycopy(f, 11, memory, addr, len);
		} else if (cmd == 2) {
			remoteCommand(sub, Arrays.copyOfRange(f, 11, n - 2));
		} else {
			ok = false;
		}
		if (!ok) data = null;
		int dl = data == null ? 0 : data.length;
		byte[] r = new byte[13 + dl];
		r[0] = '#';
		System.arraycopy(f, 1, r, 1, 3);
		r[4] = (byte) r.length;
		System.arraycopy(f, 5, r, 5, 5);
		r[10] = (byte) (ok ? 1 : 0);
		if (dl > 0) System.arraycopy(data, 0, r, 11, dl);
		out.add(sealed(r));
	}

	/** "#WHO" + N + ",sw,hw,fw,min sw,min APK," (MF20: four more fields and the firmware letter) + CRC. */
	private byte[] who() {
		String sw = "SC" + (family.equals(F360) ? "360" : family.substring(2));
		String hw = "HW" + hardware;
		String rest = "," + sw + "," + hw + "," + firmware + ",1.0," + minimumApp + "," + (family.equals(MF20) ? "0,0,0,0," + firmwareLetter + "," : "");
		int n = 5 + rest.length() + 2;
		if (n == ',') {
			rest = rest.replace(hw + ",", hw + "0,");
			n++;
		}
		byte[] r = new byte[n];
		r[0] = '#'; r[1] = 'W'; r[2] = 'H'; r[3] = 'O';
		r[4] = (byte) n;
		System.arraycopy(ascii(rest), 0, r, 5, rest.length());
		return sealed(r);
	}

	private Calendar clock() {
		Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		c.setTimeInMillis(System.currentTimeMillis() + clockOffsetMs);
		return c;
	}

	/** Local time offset of the beacon in minutes (UTC hours + 12 and minutes in memory, 360/MF20). */
	private int utcOffsetMinutes() {
		if (isMf05Family()) return ((memory[113] & 0xff) - 12) * 60 + (memory[114] & 0xff);
		return ((memory[154] & 0xff) - 12) * 60 + (memory[155] & 0xff);
	}

	private static void putTime(byte[] d, int at, Calendar c) {
		d[at] = (byte) (c.get(Calendar.YEAR) - 2000);
		d[at + 1] = (byte) (c.get(Calendar.MONTH) + 1);
		d[at + 2] = (byte) c.get(Calendar.DAY_OF_MONTH);
		d[at + 3] = (byte) c.get(Calendar.HOUR_OF_DAY);
		d[at + 4] = (byte) c.get(Calendar.MINUTE);
		d[at + 5] = (byte) c.get(Calendar.SECOND);
	}

	static void putAscii(byte[] d, int at, String s, int len) {
		byte[] b = Arrays.copyOf(ascii(s), len);
		System.arraycopy(b, 0, d, at, len);
	}

	/** Data of a status/test/GPS read: the held values with the live state written in. */
	private byte[] status(int sub) {
		byte[] held = values.get(sub);
		if (held == null) return null;
		byte[] d = held.clone();
		// status part 1: 360/MF20 R15, MF05 family R1 (same layout up to d37, then 3 bytes earlier)
		int shift = isMf05Family() ? -3 : 0;
		if (sub == (isMf05Family() ? 1 : 15) && d.length >= 56 + shift) {
			Calendar c = clock();
			putTime(d, 0, c);
			c.add(Calendar.MINUTE, utcOffsetMinutes());
			putTime(d, 6, c);
			putAscii(d, 42 + shift, firmware, 6);
			putAscii(d, 48 + shift, hardware, 6);
			d[54 + shift] = (byte) emergency;
			d[55 + shift] = (byte) photocellState;
		}
		if (sub == 16 && d.length >= 36 && family.equals(F360)) {
			d[35] = (byte) testMode;
		}
		if (sub == 2 && d.length >= 5) {
			d[3] = (byte) emergency;
			d[4] = (byte) photocellState;
		} else if (sub == 3 && d.length >= 45 && !family.equals(MF20)) {
			d[44] = (byte) testMode;
		}
		return d;
	}

	private void remoteCommand(int sub, byte[] data) {
		switch (sub) {
			case 1: // reset: back to automatic operation
				photocellState = 0;
				testMode = 0;
				emergency = 0;
				break;
			case 3: photocellState = 5; testMode = 0; break; // forced night
			case 4: photocellState = 4; testMode = 0; break; // forced day
			case 5: photocellState = 0; testMode = 0; break; // photocell
			case 6: emergency = data.length > 0 && data[0] != 0 ? 1 : 0; break;
			case 7: { // auto-position: the current GPS position becomes the theoretical one
				byte[] gps = values.get(5);
				if (gps != null && gps.length >= 10 && !isMf05Family()) System.arraycopy(gps, 0, memory, 160, 10);
				break;
			}
			case 8: photocellState = 6; testMode = 6; break; // light test
			case 18: // local date and time: dd, mm, yy-2000, hh, mi, ss
				if (data.length >= 6) {
					Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
					c.clear();
					c.set(2000 + (data[2] & 0xff), (data[1] & 0xff) - 1, data[0] & 0xff, data[3] & 0xff, data[4] & 0xff, data[5] & 0xff);
					c.add(Calendar.MINUTE, -utcOffsetMinutes());
					clockOffsetMs = c.getTimeInMillis() - System.currentTimeMillis();
				}
				break;
			default:
				break;
		}
	}
}
