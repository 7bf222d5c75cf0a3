/*
 * The backend stand-in for tests and the start command (not the real service): collar sensor
 * uploads and the day, week/month and rank statistics computed from them.
 * An upload is sensorTime = 8 hex digits (month, day, hour, minute, as the app sets the collar's
 * clock) and sensorData = one hex byte per minute from then on, the minute's motion strength.
 * A minute with strength > 0 is motion, >= 40 strong motion, 0 rest. A day's score (0..100) is
 * its motion minutes plus its strong minutes again, 90 of them making 100.
 */
package backend;

import static backend.Api.arr;
import static backend.Api.obj;
import static backend.Api.results;
import static backend.Api.str;

import backend.Api.Pet;
import backend.Api.Req;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

final class Health {

    private static final DateTimeFormatter SLOT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private final Api api;

    Health(Api api) {
        this.api = api;
    }

    void routes() {
        api.on("POST", "v1.0/sensors", this::upload);
        api.on("GET", "v1.0/sensors/index/pet/*", r -> index(r, true));
        api.on("GET", "v1.2/sensors/index/pet/*", r -> index(r, false));
        api.on("GET", "v1.2/sensors/index/statistics/pet/*", this::statistics);
        api.on("GET", "v1.2/sensors/index/ranks/pet/*", this::ranks);
    }

    private Object upload(Req r) {
        JsonObject b = r.json();
        Pet p = api.ownPet(r, str(b, "petID"));
        String time = str(b, "sensorTime"), data = str(b, "sensorData");
        LocalDateTime start;
        try {
            LocalDateTime now = LocalDateTime.now();
            start = LocalDateTime.of(now.getYear(), hex(time, 0), hex(time, 1), hex(time, 2), hex(time, 3));
            if (start.isAfter(now.plusDays(1))) {
                start = start.minusYears(1);
            }
            for (int i = 0; i + 1 < data.length(); i += 2) {
                p.minutes.put(start.plusMinutes(i / 2), Integer.parseInt(data.substring(i, i + 2), 16));
            }
        } catch (RuntimeException e) {
            throw Api.Fail.format("传感器数据格式错误");
        }
        p.syncTime = Api.now();
        return results(true, "上传成功", data.length() / 2);
    }

    private static int hex(String s, int i) {
        return Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
    }

    private static SortedMap<LocalDateTime, Integer> range(Pet p, LocalDateTime from, LocalDateTime to) {
        return p.minutes.subMap(from, to.plusSeconds(1));
    }

    static int score(Pet p, LocalDate day) {
        int motion = 0;
        for (int s : range(p, day.atStartOfDay(), day.atTime(23, 59, 59)).values()) {
            motion += (s > 0 ? 1 : 0) + (s >= 40 ? 1 : 0);
        }
        return Math.min(100, motion * 100 / 90);
    }

    static int averageScore(Pet p, LocalDate from, LocalDate to) {
        int sum = 0, days = 0;
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            sum += score(p, d);
            days++;
        }
        return days == 0 ? 0 : Math.round((float) sum / days);
    }

    /** 1-based place of the pet among all pets by average score over the days. */
    private int rank(Pet p, LocalDate from, LocalDate to) {
        int mine = averageScore(p, from, to), rank = 1;
        for (Pet o : api.pets.values()) {
            int s = averageScore(o, from, to);
            rank += s > mine || (s == mine && o.id < p.id) ? 1 : 0;
        }
        return rank;
    }

    private static LocalDateTime time(String s) {
        return Api.time(s);
    }

    private static LocalDate day(String s) {
        try {
            return LocalDate.parse(s.trim(), DateTimeFormatter.ofPattern("yyyy-M-d"));
        } catch (RuntimeException e) {
            throw Api.Fail.format("日期格式错误: " + s);
        }
    }

    /** Motion per step: each day's slots up to its last reading, slots without readings as 0. */
    private Object index(Req r, boolean v10) {
        Pet p = api.ownPet(r, r.seg[4]);
        LocalDateTime from = time(r.q("startTime")), to = time(r.q("endTime"));
        int step = r.q("stepMinutes").isEmpty() ? 15 : Math.max(1, Integer.parseInt(r.q("stepMinutes")));
        int motion = 0, strong = 0, strengthSum = 0;
        for (int s : range(p, from, to).values()) {
            motion += s > 0 ? 1 : 0;
            strong += s >= 40 ? 1 : 0;
            strengthSum += s;
        }
        List<JsonObject> slots = new ArrayList<>();
        for (LocalDate d = from.toLocalDate(); !d.isAfter(to.toLocalDate()); d = d.plusDays(1)) {
            SortedMap<LocalDateTime, Integer> day = range(p, d.atStartOfDay().isBefore(from) ? from : d.atStartOfDay(),
                    d.atTime(23, 59, 59).isAfter(to) ? to : d.atTime(23, 59, 59));
            if (day.isEmpty()) {
                continue;
            }
            for (LocalDateTime t = d.atStartOfDay(); !t.isAfter(day.lastKey()); t = t.plusMinutes(step)) {
                SortedMap<LocalDateTime, Integer> slot = day.subMap(t, t.plusMinutes(step));
                int sum = 0;
                for (int s : slot.values()) {
                    sum += s;
                }
                slots.add(obj("serial", t.format(SLOT), "strength", slot.isEmpty() ? 0 : sum / slot.size()));
            }
        }
        LocalDate last = to.toLocalDate();
        JsonObject o = obj("petID", p.id, "startTime", from.format(Api.TIME), "stopTime", to.format(Api.TIME),
                "interval", step, "motionMinutes", motion, "strongMotionMinutes", strong,
                "motionIndex", score(p, last), "contrastRank", rank(p, last, last), "motions", arr(slots));
        if (v10) {
            o.addProperty("motionStrength", motion == 0 ? 0 : strengthSum / motion);
            o.addProperty("similarRank", similarRank(p, last));
        }
        return o;
    }

    /** Place among pets of the same breed. */
    private int similarRank(Pet p, LocalDate day) {
        int mine = score(p, day), rank = 1;
        for (Pet o : api.pets.values()) {
            int s = score(o, day);
            boolean sameBreed = str(o.pet, "breed").equals(str(p.pet, "breed"));
            rank += sameBreed && (s > mine || (s == mine && o.id < p.id)) ? 1 : 0;
        }
        return rank;
    }

    /** Per day: the score, and the share (percent) of recorded minutes at rest. */
    private Object statistics(Req r) {
        Pet p = api.ownPet(r, r.seg[5]);
        LocalDate from = day(r.q("startDay")), to = day(r.q("stopDay"));
        List<JsonObject> motions = new ArrayList<>(), rest = new ArrayList<>();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            motions.add(obj("serial", d.toString(), "strength", score(p, d)));
            int recorded = 0, resting = 0;
            for (int s : range(p, d.atStartOfDay(), d.atTime(23, 59, 59)).values()) {
                recorded++;
                resting += s == 0 ? 1 : 0;
            }
            rest.add(obj("serial", d.toString(), "strength", recorded == 0 ? 0 : resting * 100 / recorded));
        }
        return obj("motions", arr(motions), "rest", arr(rest),
                "self", obj("score", averageScore(p, from, to), "rank", rank(p, from, to)));
    }

    private JsonObject entry(Pet p, int rank, int score) {
        Api.Account owner = api.accounts.get(p.owner);
        return obj("isMale", Api.isMale(str(p.pet, "sex")), "petId", p.id, "petImgs", str(p.pet, "photoUrl"),
                "petName", str(p.pet, "name"), "petBreed", str(p.pet, "breed"), "rank", rank, "score", score,
                "userImgs", owner == null ? "" : str(owner.user, "photoUrl"), "userName", p.owner,
                "userNickName", api.social.nick(p.owner));
    }

    /** All pets by average score over the days, best first, and the asking pet's own entry. */
    private Object ranks(Req r) {
        Pet p = api.ownPet(r, r.seg[5]);
        LocalDate from = day(r.q("startDay")), to = day(r.q("stopDay"));
        List<Map.Entry<Pet, Integer>> all = new ArrayList<>();
        for (Pet o : api.pets.values()) {
            all.add(Map.entry(o, averageScore(o, from, to)));
        }
        all.sort((a, b) -> a.getValue().equals(b.getValue()) ? Long.compare(a.getKey().id, b.getKey().id)
                : b.getValue() - a.getValue());
        List<JsonObject> ranks = new ArrayList<>();
        JsonObject self = null;
        for (int i = 0; i < all.size(); i++) {
            JsonObject e = entry(all.get(i).getKey(), i + 1, all.get(i).getValue());
            if (i < 100) {
                ranks.add(e);
            }
            self = all.get(i).getKey() == p ? e : self;
        }
        return obj("ranks", arr(ranks), "self", self);
    }
}
