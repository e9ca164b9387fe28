// Part of the stand-in beacon (StandInBeacon): the launcher's beacons, one of each family, with a plausible
// recorded configuration (memory image at the addresses the app reads and writes, modlecturaparametros and the
// info pages) and status, test and GPS values for the read subcommands (shared/notes/protocol.md 2.6, 3.4, 6.4).
package beacon;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Calendar;

final class DefaultBeacons {
	private DefaultBeacons() {
	}

	/** 360 PIN 1234, MF05 no PIN, MF08 PIN 5808, MF09 password "MF09BT", MF20 PIN 2020. */
	static void addAll() {
		StandInBeacon.add(make("SC360-01", "C8:FD:19:36:00:01", StandInBeacon.F360, -58, 1234, null));
		StandInBeacon.add(make("MF05-02", "C8:FD:19:05:00:02", StandInBeacon.MF05, -64, -1, null));
		StandInBeacon.add(make("MF08-03", "C8:FD:19:08:00:03", StandInBeacon.MF08, -70, 5808, null));
		StandInBeacon.add(make("MF09-04", "C8:FD:19:09:00:04", StandInBeacon.MF09, -75, -1, "MF09BT"));
		StandInBeacon.add(make("MF20-05", "C8:FD:19:20:00:05", StandInBeacon.MF20, -61, 2020, null));
	}

	/** Firmware at or above every gate of the app for the family (360 >= 19.08, MF20 >= 8.11, MF08 >= 3). */
	static String firmware(String family) {
		return family.equals(StandInBeacon.F360) ? "19.10" : family.equals(StandInBeacon.MF20) ? "8.11" : "3.00";
	}

	/** A beacon of the family with a recorded configuration and its status values. */
	static StandInBeacon make(String name, String address, String family, double rssi, int pin, String password) {
		StandInBeacon b = new StandInBeacon(name, address, family, firmware(family));
		b.rssi = rssi;
		b.pin = pin;
		b.password = password;
		if (b.isMf05Family()) mf05Memory(b);
		else memory360Mf20(b);
		values(b);
		return b;
	}

	static byte[] f32(float v) {
		return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(v).array();
	}

	static byte[] u32(int v) {
		return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(v).array();
	}

	static byte[] be16(int v) {
		return new byte[]{(byte) (v >> 8), (byte) v};
	}

	/** 5-byte coordinate: degrees, minutes, fraction of minute x10000 (BE16), 'N'/'S' or 'E'/'W'. */
	static byte[] coord(int deg, int min, int frac, char side) {
		return new byte[]{(byte) deg, (byte) min, (byte) (frac >> 8), (byte) frac, (byte) side};
	}

	static byte[] today() {
		Calendar c = Calendar.getInstance();
		return new byte[]{(byte) c.get(Calendar.DAY_OF_MONTH), (byte) (c.get(Calendar.MONTH) + 1), (byte) (c.get(Calendar.YEAR) - 2000)};
	}

	/**
	 * The "pro" block 0..80 shared by the families (360 layout; MF20 differences applied after): no solar panel
	 * (index 4, so the app's rhythm check needs no energy balance), Io max 1000 cd, Io min 50 cd, LED power 1.5 W.
	 */
	static void proBlock(StandInBeacon b) {
		b.putMemory(0, (byte) 4, (byte) 0, (byte) 0, (byte) 0x03, (byte) 0xE8, (byte) 0, (byte) 30, (byte) 5, (byte) 60, (byte) 5,
				(byte) 4, (byte) 25, (byte) 0, (byte) 50, (byte) 0, (byte) 30);
		b.putMemory(16, f32(11.5f));
		b.putMemory(20, f32(12.2f));
		b.putMemory(24, "SN" + b.address.substring(b.address.length() - 5).replace(":", ""), 8);
		b.putMemory(32, be16(10));
		b.putMemory(34, f32(11.8f));
		b.putMemory(38, f32(11.6f));
		b.putMemory(45, be16(50));
		b.putMemory(48, f32(10f));
		b.putMemory(52, f32(180f));
		b.putMemory(56, f32(17.5f));
		b.putMemory(60, f32(12f));
		b.putMemory(64, f32(1.5f));
		b.putMemory(68, f32(1.2f));
		b.putMemory(73, be16(100));
		b.putMemory(76, be16(85));
	}

	/** A personal rhythm row: number, name, period, duty, flash time, then on/off pairs (all x20 where timed). */
	static byte[] rhythmRow(int number, String name, double period, double on) {
		byte[] r = new byte[72];
		System.arraycopy(be16(number), 0, r, 0, 2);
		byte[] n = Arrays.copyOf(name.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1), 15);
		System.arraycopy(n, 0, r, 2, 15);
		System.arraycopy(be16((int) Math.round(period * 20)), 0, r, 18, 2);
		r[20] = (byte) Math.round(on * 100 / period);
		System.arraycopy(be16((int) Math.round(on * 20)), 0, r, 21, 2);
		r[23] = 2;
		System.arraycopy(be16((int) Math.round(on * 20)), 0, r, 24, 2);
		System.arraycopy(be16((int) Math.round((period - on) * 20)), 0, r, 26, 2);
		return r;
	}

	static void rhythms(StandInBeacon b, int base) {
		Arrays.fill(b.memory, base, base + 6 * 72, (byte) 0xFF);
		b.putMemory(base, rhythmRow(1, "FL 5s", 5, 0.5));
		b.putMemory(base + 72, rhythmRow(2, "FL(2) 10s", 10, 1));
	}

	static void memory360Mf20(StandInBeacon b) {
		boolean mf20 = b.family.equals(StandInBeacon.MF20);
		proBlock(b);
		if (mf20) {
			b.putMemory(2, (byte) 20); // divergence 2.0 degrees, in tenths
			b.putMemory(3, be16(85)); // thermal limit
			b.putMemory(5, (byte) 1, (byte) 30, (byte) 1);
			b.putMemory(32, (byte) 1, (byte) 1);
			b.putMemory(34, u32(1000));
			b.putMemory(38, f32(0f));
			b.putMemory(43, (byte) 0, (byte) 0, (byte) 1, (byte) 1);
			b.putMemory(48, u32(50));
			b.putMemory(76, f32(3f));
		}
		// photocell, Bluetooth, IrDA, display, remote-control port (81..130)
		b.putMemory(81, (byte) 0, (byte) 60, (byte) 80, (byte) 30, (byte) 0, (byte) 1, (byte) 1, (byte) 2, (byte) 1, (byte) 0, (byte) 10);
		if (mf20) {
			b.putMemory(93, be16(20 * 60));
			b.putMemory(95, be16(7 * 60));
			b.putMemory(97, be16(60));
			b.putMemory(99, be16(161)); // night 10 lx, day 30 lx
		}
		b.putMemory(101, (byte) 1);
		b.putMemory(102, be16(b.pin >= 0 ? b.pin : 0xFFFF));
		b.putMemory(104, (byte) 5, (byte) 30, (byte) 0, (byte) 123, (byte) 1, (byte) 0, (byte) 0, (byte) 1);
		// GPS, time zone UTC+00:00, theoretical position, rhythm, power bank (151..206)
		b.putMemory(151, (byte) 1, (byte) 0, (byte) 0, (byte) 12, (byte) 0, (byte) 0, (byte) 0);
		b.putMemory(158, be16(50));
		b.putMemory(160, coord(43, 21, 5000, 'N'));
		b.putMemory(165, coord(8, 23, 1000, 'W'));
		b.putMemory(179, (byte) 5);
		b.putMemory(180, u32(120));
		b.putMemory(184, be16(1));
		b.putMemory(186, (byte) 45, (byte) 43);
		b.putMemory(199, f32(0f));
		b.putMemory(203, f32(1f));
		// power alarms (207..227)
		b.putMemory(207, f32(0.05f));
		b.putMemory(211, f32(60f));
		// name, serials, part number
		b.putMemory(230, b.name, 15);
		byte[] serial = {0, 0x30, 0x39, 5, 7};
		b.putMemory(255, serial);
		b.putMemory(260, (mf20 ? "MF20-W-5NM" : "SC360-W-5NM"), 20);
		b.putMemory(65510, serial);
		b.putMemory(65532, (byte) 1);
		rhythms(b, 384);
		b.putMemory(383, (byte) 1);
		// peripherals: AIS, Iridium/GSM/4G, radio, Modbus
		b.putMemory(19328, (byte) 0, (byte) 0, (byte) 1, (byte) 0, (byte) 0, (byte) 0);
		b.putMemory(19342, (byte) 0, (byte) 0);
		b.putMemory(19372, be16(1));
		b.putMemory(20293, (byte) 1);
		byte[] bt = new byte[7];
		bt[0] = 2;
		// the Bluetooth password field the app shows and writes back; with no password it holds the PIN
		String btPass = b.password != null ? b.password : b.pin >= 0 ? String.valueOf(b.pin) : "";
		System.arraycopy(Arrays.copyOf(btPass.getBytes(), 6), 0, bt, 1, 6);
		if (mf20) {
			b.putMemory(19379, (byte) 1);
			b.putMemory(21165, bt);
			b.putMemory(21013, today());
			b.putMemory(21119, new byte[36]);
		} else {
			b.putMemory(20943, bt);
			b.putMemory(20950, today());
		}
	}

	static void mf05Memory(StandInBeacon b) {
		proBlock(b);
		// configuration @96/49
		b.putMemory(96, (byte) 60, (byte) 80, (byte) 30, (byte) 0, (byte) 1, (byte) 1, (byte) 2, (byte) 1, (byte) 0, (byte) 10, (byte) 1);
		b.putMemory(107, be16(b.pin >= 0 ? b.pin : 0xFFFF));
		b.putMemory(109, be16(123));
		b.putMemory(111, (byte) 1, (byte) 0, (byte) 12, (byte) 0, (byte) 0, (byte) 0, (byte) 3);
		b.putMemory(118, u32(50));
		b.putMemory(122, be16(1));
		b.putMemory(124, (byte) 45, (byte) 43);
		b.putMemory(130, b.name, 15);
		// @148: latitude combo, photocell mode, night attenuation (MF08/09: temperature alarm, attenuation)
		b.putMemory(148, (byte) 0, (byte) 0, (byte) 0);
		int btAt = 151;
		if (!b.family.equals(StandInBeacon.MF05)) {
			b.putMemory(151, f32(60f));
			btAt = b.family.equals(StandInBeacon.MF08) ? 157 : 158;
		}
		b.putMemory(btAt, (byte) 2);
		b.putMemory(btAt + 1, b.password == null ? "" : b.password, 6);
		b.putMemory(b.family.equals(StandInBeacon.MF05) ? 158 : b.family.equals(StandInBeacon.MF08) ? 164 : 166, today());
		b.putMemory(255, (byte) 1);
		rhythms(b, 512);
	}

	/** d0..37 of status part 1: time (live), sunrise, sunset, DST, satellites, quality, position, swing radius. */
	static void statusHead(byte[] s, byte[] lat, byte[] lon) {
		StandInBeacon.putAscii(s, 12, "07:42", 5);
		StandInBeacon.putAscii(s, 17, "18:05", 5);
		s[23] = 8;
		s[24] = 12;
		System.arraycopy(lat, 0, s, 25, 5);
		System.arraycopy(lon, 0, s, 30, 5);
		s[36] = 12;
	}

	/** Status, test and GPS values by read subcommand. */
	static void values(StandInBeacon b) {
		boolean mf20 = b.family.equals(StandInBeacon.MF20);
		byte[] lat = coord(43, 21, 5120, 'N'), lon = coord(8, 23, 1240, 'W');
		if (b.isMf05Family()) {
			// MF05 status R1 (b4xinfopage_mf05._procesar_trama_respuesta): the R15 layout up to d37, firmware d39..44, hardware
			// d45..50, then R15's d54..56 at d51..53 (emergency, photocell state, GPS mode)
			byte[] s = b.value(1, 67);
			statusHead(s, lat, lon);
			s[53] = 1;
		} else {
			byte[] s = b.value(15, mf20 ? 99 : 96);
			statusHead(s, lat, lon);
			s[56] = 1;
			System.arraycopy(f32(12.6f), 0, s, 67, 4);
			if (mf20) System.arraycopy(u32(350), 0, s, 71, 4);
			System.arraycopy(f32(0.35f), 0, s, 75, 4);
			System.arraycopy(f32(21.5f), 0, s, 79, 4);
			System.arraycopy(f32(0.42f), 0, s, 83, 4);
			System.arraycopy(f32(0f), 0, s, 87, 4);
			s[91] = 50;
			s[92] = 1;
			s[93] = 44;
			if (mf20) s[96] = 50;
			byte[] p2 = b.value(16, 40);
			Arrays.fill(p2, 8, 23, (byte) 1);
			p2[23] = 50;
			System.arraycopy(f32(35.2f), 0, p2, 24, 4);
			p2[29] = 3;
			p2[30] = 1;
			p2[31] = 100;
			p2[33] = 50;
			p2[34] = 50;
			b.value(11, 119);
			byte[] iri = b.values.get(11);
			StandInBeacon.putAscii(iri, 0, "356938035643809", 16);
			StandInBeacon.putAscii(iri, 16, "GSM 1.04", 20);
			StandInBeacon.putAscii(iri, 36, "18", 2);
			StandInBeacon.putAscii(iri, 38, "LTE B20", 35);
			StandInBeacon.putAscii(iri, 73, "Movistar", 41);
			iri[114] = 8;
			iri[115] = 1;
			byte[] radio = b.value(14, 39);
			StandInBeacon.putAscii(radio, 0, "RF 2.1", 20);
			StandInBeacon.putAscii(radio, 20, "RAD000123", 16);
			radio[37] = 70;
			radio[38] = 1;
			byte[] ais = b.value(10, 39);
			ais[1] = 12;
			StandInBeacon.putAscii(ais, 2, "AIS 3.0", 20);
			StandInBeacon.putAscii(ais, 22, "AIS000123", 16);
			ais[38] = 1;
			if (mf20) {
				b.value(17, 1);
				byte[] lan = b.value(18, 35);
				lan[1] = (byte) 192; lan[2] = (byte) 168; lan[3] = 1; lan[4] = 50;
				lan[5] = 0x01; lan[6] = (byte) 0xF6;
				StandInBeacon.putAscii(lan, 23, "00A0C9142301", 12);
			}
		}
		byte[] x = b.value(2, 16);
		x[0] = b.memory[0];
		x[1] = b.memory[1];
		x[2] = b.memory[2];
		x[5] = 1;
		System.arraycopy(f32(12.6f), 0, x, 6, 4);
		x[10] = 1;
		x[12] = 3;
		byte[] t = b.value(3, mf20 ? 56 : 47);
		System.arraycopy(f32(12.6f), 0, t, 10, 4);
		System.arraycopy(f32(0.35f), 0, t, 18, 4);
		System.arraycopy(f32(21.5f), 0, t, 22, 4);
		System.arraycopy(f32(0.42f), 0, t, 26, 4);
		t[34] = 50;
		System.arraycopy(f32(35.2f), 0, t, 35, 4);
		t[40] = 100;
		t[42] = 50;
		t[43] = 50;
		byte[] g = b.value(5, 13);
		System.arraycopy(lat, 0, g, 0, 5);
		System.arraycopy(lon, 0, g, 5, 5);
		g[11] = 12;
	}
}
