// Stand-in for the horoscope web site that HoroscopeService
// (com.seltatix.horoscopegames.data.network.HoroscopeService) reads; the real site cannot be
// reached from here. It is a small HTTP server on 127.0.0.1 built on the JDK's
// com.sun.net.httpserver, serving HTML pages whose structure matches the jspoon @Selector strings
// of the model classes in data/network/model, with content built from each request.
//
// Every answer is deterministic (no randomness); the only input besides the request is the
// server's current local date (daily dates, star ratings, card of the day).
//
// Pages (paths relative to baseUrl()):
//   GET  us/horoscopes/{type}/horoscope-{type}-{period}.aspx?sign=N      period horoscope page
//        (type: general|love|career|wellness|money, period: daily-yesterday|daily-today|
//        daily-tomorrow|weekly|monthly, N: 1..12). The general daily-today page is also the
//        page of getHoroscopeDailyDashboard, getHoroscopeMatch and getHoroscopeRatings.
//   GET  us/horoscopes/yearly/{year}-horoscope-{sign}.aspx               year horoscope
//   GET  zodiac-signs/{sign}                                             sign profile
//   GET  us/index.aspx                                                   card of the day
//   GET  tarot/tarot-card-meaning/{card}                                 tarot card meaning
//   POST us/games/divination/game-shell-oracle.aspx   (form UniqueID)    pearl advice
//   POST us/games/divination/game-fortune-cookie.aspx (form UniqueID)    fortune cookie
//   GET  us/games/compatibility/game-love-compatibility.aspx
//        ?ZodiacSignSelector_alphastring=A&PartnerZodiacSignSelector_alphastring=B (0..11)
// Unknown paths and unknown sign names/types/periods/cards get 404, a missing or malformed
// parameter gets 400.
package stubs.site;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves generated HTML over the JDK HTTP server: start binds the socket, registers handle for
 * every path and runs exchanges on four daemon threads. handle calls route, which matches the
 * decoded path against fixed paths and the four regex patterns, checks parameters with requireInt,
 * requireFormId and signByName or cardBySlug, and passes numbers to a page builder. Builders pick
 * text from the static tables by index or by date and wrap it with page; esc escapes most inserted
 * text. An HttpError becomes its status with an error page, any other RuntimeException becomes
 * 500, and the body is sent as UTF-8 with an exact length.
 */
public final class HoroscopeSiteStandIn {

    // ---- fixed reference data ------------------------------------------------------------------

    /** Sign names in site order: sign number N (1-based) is SIGNS[N - 1]. */
    private static final String[] SIGNS = {
        "Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo",
        "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"
    };
    private static final String[] ELEMENTS = {"Fire", "Earth", "Air", "Water"};
    private static final String[] QUALITIES = {"Cardinal", "Fixed", "Mutable"};
    private static final String[] PLANETS = {
        "Mars", "Venus", "Mercury", "Moon", "Sun", "Mercury",
        "Venus", "Pluto", "Jupiter", "Saturn", "Uranus", "Neptune"
    };
    private static final String[] GEMS = {
        "Diamond", "Emerald", "Pearl", "Ruby", "Peridot", "Sapphire",
        "Opal", "Topaz", "Turquoise", "Garnet", "Amethyst", "Aquamarine"
    };
    private static final String[] HOUSES = {
        "First House", "Second House", "Third House", "Fourth House", "Fifth House", "Sixth House",
        "Seventh House", "Eighth House", "Ninth House", "Tenth House", "Eleventh House",
        "Twelfth House"
    };
    private static final String[] SYMBOLS = {
        "The Ram", "The Bull", "The Twins", "The Crab", "The Lion", "The Maiden",
        "The Scales", "The Scorpion", "The Archer", "The Sea-Goat", "The Water Bearer", "The Fish"
    };

    private static final List<String> TYPES =
        Arrays.asList("general", "love", "career", "wellness", "money");
    private static final String[] TYPE_SENTENCES = {
        "The stars line up behind your everyday plans.",
        "Matters of the heart ask for honesty and a little courage.",
        "At work, a steady effort is noticed by the right people.",
        "Your body thanks you for rest, water and a long walk.",
        "With money, careful choices now pay back later."
    };
    private static final List<String> PERIODS =
        Arrays.asList("daily-yesterday", "daily-today", "daily-tomorrow", "weekly", "monthly");

    /** Card of the day candidates: display name and slug (lowercased, spaces become '-'). */
    private static final String[] CARDS = {
        "The Fool", "The Magician", "The High Priestess", "The Empress", "The Emperor",
        "The Lovers", "The Chariot", "Strength", "The Hermit", "Wheel of Fortune", "Justice",
        "The Star", "The Moon", "The Sun", "The World"
    };
    private static final String[] CARD_MEANINGS = {
        "new beginnings and a leap of faith", "skill, willpower and making things happen",
        "intuition and hidden knowledge", "abundance, care and creativity",
        "structure, authority and stability", "love, harmony and important choices",
        "determination and moving forward", "courage, patience and inner strength",
        "reflection and looking within", "cycles, change and turning points",
        "fairness, truth and consequences", "hope, renewal and inspiration",
        "dreams, illusions and the unconscious", "joy, success and vitality",
        "completion, wholeness and fulfilment"
    };

    private static final String[] PEARL_ADVICE = {
        "Trust the tide that carries you.",
        "Still water shows the clearest reflection.",
        "A closed shell still holds its treasure.",
        "Let the small waves pass; wait for the big one.",
        "What the sea takes, it returns in time.",
        "Dive deeper before you decide.",
        "The brightest pearl grows around a grain of trouble.",
        "Follow the current, but keep your own course."
    };
    private static final String[] COOKIE_ADVICE = {
        "A pleasant surprise is waiting for you.",
        "Your hard work will soon pay off.",
        "An old friend will bring good news.",
        "Say yes to the next invitation you get.",
        "Patience is the key to today's door.",
        "A small kindness will come back to you twice.",
        "Now is a good time to finish what you started.",
        "Your curiosity leads you somewhere new."
    };

    /** Base compatibility by zodiac distance 0..6 (same, semi-sextile, sextile, square, trine,
     * quincunx, opposition). */
    private static final int[] ASPECT_BASE = {80, 55, 78, 45, 92, 50, 70};

    private static final DateTimeFormatter DAY_FORMAT =
        DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US);
    private static final DateTimeFormatter MONTH_FORMAT =
        DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US);

    private static final Pattern PERIOD_PATH =
        Pattern.compile("/us/horoscopes/([^/]+)/horoscope-([^/]+)\\.aspx");
    private static final Pattern YEAR_PATH =
        Pattern.compile("/us/horoscopes/yearly/([^/]+)-horoscope-([^/]+)\\.aspx");
    private static final Pattern SIGN_PATH = Pattern.compile("/zodiac-signs/([^/]+)/?");
    private static final Pattern CARD_PATH = Pattern.compile("/tarot/tarot-card-meaning/([^/]+)/?");

    // ---- server --------------------------------------------------------------------------------

    private final HttpServer server;
    private final ExecutorService executor;
    private final String baseUrl;

    private HoroscopeSiteStandIn(HttpServer server, ExecutorService executor) {
        this.server = server;
        this.executor = executor;
        this.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Starts the stand-in on 127.0.0.1:port (0 picks any free port). */
    public static HoroscopeSiteStandIn start(int port) throws IOException {
        HttpServer server = HttpServer.create(
            new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        final AtomicInteger threadCount = new AtomicInteger();
        ExecutorService executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "horoscope-site-" + threadCount.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
        HoroscopeSiteStandIn standIn = new HoroscopeSiteStandIn(server, executor);
        server.createContext("/", standIn::handle);
        server.setExecutor(executor);
        server.start();
        return standIn;
    }

    /** Base URL with trailing slash, e.g. "http://127.0.0.1:54321/", usable as Retrofit base URL. */
    public String baseUrl() {
        return baseUrl;
    }

    /** Stops the server at once and releases its threads; calling it again does nothing. */
    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * Star ratings on the daily pages for a sign number (1..12) and a date: four different values,
     * each 0..5, in page order sex, hustle, vibe, success. The general daily-today page uses the
     * server's current local date (LocalDate.now()).
     */
    public static int[] ratingsFor(int sign, LocalDate date) {
        List<Integer> pool = new ArrayList<>(Arrays.asList(0, 1, 2, 3, 4, 5));
        long h = Math.floorMod(sign * 1_000_003L + date.toEpochDay() * 7_919L, 360L);
        int[] result = new int[4];
        for (int k = 0; k < 4; k++) {
            int index = (int) (h % pool.size());
            h /= pool.size();
            result[k] = pool.remove(index);
        }
        return result;
    }

    // ---- request handling ----------------------------------------------------------------------

    /** Thrown by a page builder to answer with an error status. */
    private static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            int status = 200;
            String body;
            try {
                body = route(exchange);
            } catch (HttpError e) {
                status = e.status;
                body = errorPage(e.status, e.getMessage());
            } catch (RuntimeException e) {
                status = 500;
                body = errorPage(500, String.valueOf(e));
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    private String route(HttpExchange exchange) throws IOException {
        String path = decodePath(exchange.getRequestURI().getRawPath());
        Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
        Matcher m;

        if (path.equals("/us/games/divination/game-shell-oracle.aspx")) {
            return pearlPage(requireFormId(exchange));
        }
        if (path.equals("/us/games/divination/game-fortune-cookie.aspx")) {
            return cookiePage(requireFormId(exchange));
        }
        if (path.equals("/us/index.aspx")) {
            return indexPage(LocalDate.now());
        }
        if (path.equals("/us/games/compatibility/game-love-compatibility.aspx")) {
            int main = requireInt(query, "ZodiacSignSelector_alphastring", 0, 11);
            int partner = requireInt(query, "PartnerZodiacSignSelector_alphastring", 0, 11);
            return compatibilityPage(main, partner);
        }
        if ((m = YEAR_PATH.matcher(path)).matches()) {
            String year = m.group(1);
            if (!year.matches("[0-9]{4}")) {
                throw new HttpError(404, "Unknown year: " + year);
            }
            return yearPage(Integer.parseInt(year), signByName(m.group(2)));
        }
        if ((m = PERIOD_PATH.matcher(path)).matches()) {
            String type = m.group(1);
            String rest = m.group(2);
            if (!TYPES.contains(type) || !rest.startsWith(type + "-")) {
                throw new HttpError(404, "Unknown horoscope page: " + path);
            }
            String period = rest.substring(type.length() + 1);
            if (!PERIODS.contains(period)) {
                throw new HttpError(404, "Unknown period: " + period);
            }
            int sign = requireInt(query, "sign", 1, 12);
            return periodPage(type, period, sign, LocalDate.now());
        }
        if ((m = SIGN_PATH.matcher(path)).matches()) {
            return signPage(signByName(m.group(1)));
        }
        if ((m = CARD_PATH.matcher(path)).matches()) {
            return cardPage(cardBySlug(m.group(1)));
        }
        throw new HttpError(404, "Not found: " + path);
    }

    private static String requireFormId(HttpExchange exchange) throws IOException {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] raw = readAll(exchange.getRequestBody());
        Map<String, String> form = new HashMap<>();
        if (contentType != null
            && contentType.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) {
            form = parseForm(new String(raw, StandardCharsets.UTF_8));
        }
        String id = form.get("UniqueID");
        if (id == null || id.isEmpty()) {
            throw new HttpError(400, "Missing form field UniqueID");
        }
        return id;
    }

    private static int requireInt(Map<String, String> query, String name, int min, int max) {
        String value = query.get(name);
        if (value == null) {
            throw new HttpError(400, "Missing query parameter " + name);
        }
        int number;
        try {
            number = Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new HttpError(400, "Query parameter " + name + " is not a number: " + value);
        }
        if (number < min || number > max) {
            throw new HttpError(400, "Query parameter " + name + " out of range " + min + ".."
                + max + ": " + number);
        }
        return number;
    }

    /** 1-based sign number for an English sign name, any case; 404 otherwise. */
    private static int signByName(String name) {
        for (int i = 0; i < SIGNS.length; i++) {
            if (SIGNS[i].equalsIgnoreCase(name)) {
                return i + 1;
            }
        }
        throw new HttpError(404, "Unknown sign: " + name);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Parses "a=1&b=2" (query string or url-encoded form body); the first value of a name wins. */
    private static Map<String, String> parseForm(String raw) {
        Map<String, String> result = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return result;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                result.putIfAbsent(URLDecoder.decode(name, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                throw new HttpError(400, "Malformed parameter: " + pair);
            }
        }
        return result;
    }

    /** Percent-decodes a raw path; '+' stays '+' (it only means space in query strings). */
    private static String decodePath(String rawPath) {
        if (rawPath == null || rawPath.isEmpty()) {
            return "/";
        }
        try {
            return URLDecoder.decode(rawPath.replace("+", "%2B"), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new HttpError(400, "Malformed path: " + rawPath);
        }
    }

    // ---- derived content -----------------------------------------------------------------------

    private static String signName(int sign) {
        return SIGNS[sign - 1];
    }

    /** Another sign number (1..12), `offset` places further round the zodiac. */
    private static int signPlus(int sign, int offset) {
        return (sign - 1 + offset) % 12 + 1;
    }

    private static int cardIndex(LocalDate date) {
        return (int) Math.floorMod(date.toEpochDay(), (long) CARDS.length);
    }

    private static String slugOf(String cardName) {
        return cardName.toLowerCase(Locale.ROOT).replace(' ', '-');
    }

    /** Index in CARDS of the card with this slug; 404 otherwise. */
    private static int cardBySlug(String slug) {
        for (int i = 0; i < CARDS.length; i++) {
            if (slugOf(CARDS[i]).equals(slug)) {
                return i;
            }
        }
        throw new HttpError(404, "Unknown tarot card: " + slug);
    }

    private static int adviceIndex(String id, int size) {
        try {
            return (int) Math.floorMod(Long.parseLong(id.trim()), (long) size);
        } catch (NumberFormatException e) {
            return Math.floorMod(id.hashCode(), size);
        }
    }

    private static int compatibilityPercent(int main, int partner) {
        int distance = Math.abs(main - partner);
        distance = Math.min(distance, 12 - distance);
        return ASPECT_BASE[distance] + (main + partner) % 7;
    }

    private static LocalDate periodDate(String period, LocalDate today) {
        if (period.equals("daily-yesterday")) {
            return today.minusDays(1);
        }
        if (period.equals("daily-tomorrow")) {
            return today.plusDays(1);
        }
        return today;
    }

    private static String periodLabel(String period, LocalDate today) {
        if (period.equals("weekly")) {
            LocalDate monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
            return monday.format(DAY_FORMAT) + " - " + monday.plusDays(6).format(DAY_FORMAT);
        }
        if (period.equals("monthly")) {
            return today.format(MONTH_FORMAT);
        }
        return periodDate(period, today).format(DAY_FORMAT);
    }

    private static String periodSentence(String period) {
        switch (period) {
            case "daily-yesterday":
                return "Looking back at yesterday, the lesson was to slow down.";
            case "daily-today":
                return "Today is a good day to act on what you already know.";
            case "daily-tomorrow":
                return "Tomorrow brings a fresh chance to start over.";
            case "weekly":
                return "This week rewards plans made early in the week.";
            default:
                return "This month opens a door you have been waiting for.";
        }
    }

    // ---- pages ---------------------------------------------------------------------------------

    /**
     * Period page; for type general, period daily-today it is also the daily dashboard, match and
     * ratings page. div.main-horoscope holds h1 (child 1), the horoscope p (child 2, the first p:
     * PeriodHoroscope and DailyDashboard both read it) and a "more" p (child 3, read by neither).
     */
    private String periodPage(String type, String period, int sign, LocalDate today) {
        String name = signName(sign);
        String element = ELEMENTS[(sign - 1) % 4];
        LocalDate date = periodDate(period, today);
        int[] ratings = ratingsFor(sign, date);
        String[] ratingLabels = {"Sex", "Hustle", "Vibe", "Success"};
        int card = cardIndex(today);
        String query = "?sign=";
        String dailyPath = baseUrl + "us/horoscopes/general/horoscope-general-daily-today.aspx";

        StringBuilder stars = new StringBuilder();
        for (int k = 0; k < 4; k++) {
            stars.append("<a href=\"#").append(ratingLabels[k].toLowerCase(Locale.ROOT))
                .append("\"><h4>").append(ratingLabels[k]).append("</h4>");
            for (int s = 0; s < 5; s++) {
                stars.append(s < ratings[k]
                    ? "<i class=\"icon-star-filled highlight\"></i>"
                    : "<i class=\"icon-star-filled\"></i>");
            }
            stars.append("</a>");
        }

        String content =
            "<div class=\"main-horoscope\">"
                + "<h1>" + esc(name) + " " + esc(type) + " horoscope (" + esc(period) + ")</h1>"
                + "<p><strong>" + esc(periodLabel(period, today)) + "</strong> - "
                + esc(name) + ", here is your " + esc(type) + " horoscope for " + esc(period) + ". "
                + esc(TYPE_SENTENCES[TYPES.indexOf(type)]) + " Your " + element
                + " nature sets the tone.<br>" + esc(periodSentence(period))
                + "<i class=\"icon-sparkle\"></i></p>"
                + "<p>More horoscopes for " + esc(name) + " are in the menu.</p>"
                + "</div>"
                + "<div class=\"grid grid-2\">"
                + "<div class=\"module-skin module-star-ratings\"><div>" + stars + "</div></div>"
                + "<div class=\"module-skin module-matches\"><div>"
                + "<a id=\"src-horo-matchlove\" href=\"" + dailyPath + query + signPlus(sign, 4)
                + "\">Love: " + signName(signPlus(sign, 4)) + "</a>"
                + "<a id=\"src-horo-matchcareer\" href=\"" + dailyPath + query + signPlus(sign, 8)
                + "\">Career: " + signName(signPlus(sign, 8)) + "</a>"
                + "<a id=\"src-horo-matchfriend\" href=\"" + dailyPath + query + signPlus(sign, 2)
                + "\">Friendship: " + signName(signPlus(sign, 2)) + "</a>"
                + "</div></div>"
                + "<div class=\"module-skin module-card-of-day\">"
                + "<div id=\"src-horo-cardday-title\"><h4>" + esc(CARDS[card]) + "</h4></div>"
                + "<a id=\"src-horo-cardday-btn\" href=\"" + baseUrl + "tarot/tarot-card-meaning/"
                + slugOf(CARDS[card]) + "\">Card meaning</a>"
                + "</div>"
                + "</div>";
        return page(name + " Horoscope", "grid grid-right-sidebar primis-rr", content);
    }

    /** Year page: #personal > p (first) is the year text; &lt;i&gt; text in it is an ad. */
    private static String yearPage(int year, int sign) {
        String name = signName(sign);
        String planet = PLANETS[sign - 1];
        String content =
            "<div id=\"personal\">"
                + "<h2>" + name + " " + year + " Horoscope</h2>"
                + "<p><strong>" + year + "</strong> - " + name + ", your " + year
                + " horoscope: with " + planet + " guiding you, " + year
                + " is a year of steady growth.<br>Plan big moves for the second half of " + year
                + ".<i>Advertisement</i></p>"
                + "<p>Scroll on for each month of " + year + ".</p>"
                + "</div>";
        return page(name + " " + year + " Horoscope", "grid grid-right-sidebar primis-rr", content);
    }

    /**
     * Sign profile: module-skin > div > two column divs of h3 "Label: Value". Column 1: Element
     * (1), Quality (2), Polarity (3), Ruling Planet (4), Ruling House (5). Column 2: Symbol (1),
     * Gem (2), Sign (3).
     */
    private static String signPage(int sign) {
        int i = sign - 1;
        String name = SIGNS[i];
        String content =
            "<h1>" + name + "</h1>"
                + "<div class=\"module-skin\"><div class=\"grid grid-2\">"
                + "<div>"
                + "<h3>Element: " + ELEMENTS[i % 4] + "</h3>"
                + "<h3>Quality: " + QUALITIES[i % 3] + "</h3>"
                + "<h3>Polarity: " + (i % 2 == 0 ? "Positive" : "Negative") + "</h3>"
                + "<h3>Ruling Planet: " + PLANETS[i] + "</h3>"
                + "<h3>Ruling House: " + HOUSES[i] + "</h3>"
                + "</div>"
                + "<div>"
                + "<h3>Symbol: " + SYMBOLS[i] + "</h3>"
                + "<h3>Gem: " + GEMS[i] + "</h3>"
                + "<h3>Sign: " + name + "</h3>"
                + "</div>"
                + "</div></div>";
        return page(name + " Traits", "grid grid-right-sidebar profile-content primis-rr", content);
    }

    /** Home page with the card of the day (chosen by date). */
    private String indexPage(LocalDate today) {
        String card = CARDS[cardIndex(today)];
        String content =
            "<div class=\"module-skin module-card-of-day\">"
                + "<div id=\"src-hp-cardday-title\"><h4>" + card + "</h4></div>"
                + "<p>Your tarot card of the day for " + today.format(DAY_FORMAT) + ".</p>"
                + "<a id=\"src-hp-cardday-btn\" href=\"" + baseUrl + "tarot/tarot-card-meaning/"
                + slugOf(card) + "\">Read the meaning of " + card + "</a>"
                + "</div>";
        return page("Horoscope.com", "grid grid-right-sidebar primis-rr", content);
    }

    /** Tarot meaning page; the first p under div.tarot-card-meaning__content is the meaning. */
    private static String cardPage(int card) {
        String name = CARDS[card];
        String meaning = CARD_MEANINGS[card];
        String content =
            "<div class=\"tarot-card-meaning__wrapper\">"
                + "<h1>" + esc(name) + " Tarot Card Meaning</h1>"
                + "<div class=\"tarot-card-meaning__content\">"
                + "<p><strong>" + esc(name) + "</strong> - tarot card meaning: " + esc(name)
                + " stands for " + meaning + ".<br>Reversed, " + esc(name)
                + " asks you to look at what you avoid.<i>Advertisement</i></p>"
                + "<p>Keywords for " + esc(name) + ": " + meaning + ".</p>"
                + "</div>"
                + "</div>";
        return page(name + " Tarot Card Meaning",
            "grid grid-right-sidebar tarot-card-meaning primis-rr", content);
    }

    /** Pearl page: main > div > form > div > div > p. */
    private static String pearlPage(String id) {
        String advice = PEARL_ADVICE[adviceIndex(id, PEARL_ADVICE.length)];
        String content =
            "<div class=\"game-shell-oracle\">"
                + "<form method=\"post\" action=\"game-shell-oracle.aspx\">"
                + "<div class=\"game-result\"><div class=\"pearl\">"
                + "<p>Pearl of wisdom #" + esc(id) + ": " + advice + "</p>"
                + "</div></div>"
                + "<input type=\"hidden\" name=\"UniqueID\" value=\"" + esc(id) + "\">"
                + "</form>"
                + "</div>";
        return page("Shell Oracle", "grid grid-right-sidebar game-container primis-rr", content);
    }

    /** Fortune cookie page: main > form > div > p. */
    private static String cookiePage(String id) {
        String advice = COOKIE_ADVICE[adviceIndex(id, COOKIE_ADVICE.length)];
        String content =
            "<form method=\"post\" action=\"game-fortune-cookie.aspx\">"
                + "<div class=\"game-result\">"
                + "<p>Fortune cookie #" + esc(id) + ": " + advice + "</p>"
                + "</div>"
                + "<input type=\"hidden\" name=\"UniqueID\" value=\"" + esc(id) + "\">"
                + "</form>";
        return page("Fortune Cookie", "grid grid-right-sidebar game-container primis-rr", content);
    }

    /**
     * Compatibility page: main > div > h1 (child 1), p intro (child 2), p result (child 3). The
     * result p carries a "✨" and an &lt;i&gt; that PeriodHoroscopeConverter strips.
     */
    private static String compatibilityPage(int main, int partner) {
        String first = SIGNS[main];
        String second = SIGNS[partner];
        int percent = compatibilityPercent(main, partner);
        String content =
            "<div class=\"game-love-compatibility\">"
                + "<h1>" + first + " and " + second + " Compatibility</h1>"
                + "<p>How well do " + first + " and " + second + " get along?</p>"
                + "<p>" + first + " and " + second + ": " + percent + "% love compatibility. ✨ "
                + first + " brings " + ELEMENTS[main % 4] + ", " + second + " brings "
                + ELEMENTS[partner % 4] + ".<i>Share</i></p>"
                + "</div>";
        return page(first + " and " + second + " Compatibility",
            "grid grid-right-sidebar game-container primis-rr", content);
    }

    private static String errorPage(int status, String message) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + status
            + "</title></head><body><h1>" + status + "</h1><p>" + esc(message)
            + "</p></body></html>";
    }

    private static String page(String title, String gridClass, String mainContent) {
        return "<!DOCTYPE html>\n<html lang=\"en\"><head><meta charset=\"utf-8\"><title>"
            + esc(title) + "</title></head>\n<body>"
            + "<header class=\"site-header\"><a href=\"/\">Horoscope site stand-in</a></header>"
            + "<div class=\"" + gridClass + "\"><main>" + mainContent + "</main>"
            + "<aside class=\"sidebar\"></aside></div>"
            + "</body></html>\n";
    }

    private static String esc(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\'': out.append("&#39;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }
}
