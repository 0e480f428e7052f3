/*
 * Stand-in for the voice gateway, which can't be reached here: a plain HTTP server, not the real
 * service. It places no calls and bills nothing. It reads the form field GL2GoReqData that
 * gl2goAPI.postAPIreq sends (URL-encoded Base64 of '|'-separated fields) and answers with Base64
 * of "respID|code|message", or for types 0 (register) and 2 (direct dial)
 * "respID|0|message|PIN|accessNumber|defaultCallBackNumber", less any empty fields at its end.
 * The accounts come from a text file (stubs/accounts.txt). A recharge is billing, so it is always
 * refused, as unpaid.
 *
 * Run on its own: java stubs/GatewayStub.java PORT [ACCOUNTS_FILE]
 * then start the app with -Dgl2go.reqURL=http://127.0.0.1:PORT/mobileHandler/req_v2_3_4.ashx
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public final class GatewayStub {
    private static final String FIELD = "GL2GoReqData=";

    // request fields, as postAPIreq writes them
    private static final int REQUEST_ID = 1, TYPE = 2, NUMBER = 8, EMAIL = 9, PASSWORD = 10, CALL_BACK_NUMBER = 12;
    // account fields, as accounts.txt holds them
    private static final int PIN = 2, ACCESS_NUMBER = 3, DEFAULT_CALL_BACK = 4, BALANCE = 5;

    private GatewayStub() {
    }

    /** Starts the server on the loopback address; port 0 takes a free one. */
    public static HttpServer start(int port, Path accountsFile) throws IOException {
        List<String[]> accounts = new ArrayList<>();
        for (String line : Files.readAllLines(accountsFile, StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                accounts.add(line.split("[|]", -1));
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> handle(exchange, accounts));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args.length > 1 ? args[1] : "stubs/accounts.txt"));
        System.out.println("Gateway stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    private static void handle(HttpExchange exchange, List<String[]> accounts) throws IOException {
        String answer = null;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.US_ASCII);
            if ("POST".equals(exchange.getRequestMethod()) && body.startsWith(FIELD)) {
                String encoded = URLDecoder.decode(body.substring(FIELD.length()), StandardCharsets.US_ASCII);
                String request = new String(Base64.getMimeDecoder().decode(encoded), StandardCharsets.UTF_8);
                answer = answer(request.split("[|]", -1), accounts);
            }
        } catch (IllegalArgumentException e) {
            answer = null;
        }
        byte[] out = answer == null ? new byte[0]
                : Base64.getEncoder().encode(answer.getBytes(StandardCharsets.UTF_8));
        exchange.sendResponseHeaders(answer == null ? 400 : 200, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
        exchange.close();
    }

    /** The answer to one request, or null when it is not in the form that postAPIreq writes. */
    private static String answer(String[] f, List<String[]> accounts) {
        if (f.length < CALL_BACK_NUMBER + 1) {
            return null;
        }
        int type = Integer.parseInt(f[TYPE]);
        if (type < 0 || type > 4) {
            return null;
        }
        String respID = "GW-" + f[REQUEST_ID];
        String[] account = null;
        for (String[] a : accounts) {
            if (a[0].equals(f[EMAIL]) && a[1].equals(f[PASSWORD])) {
                account = a;
            }
        }
        if (account == null) {
            return respID + "|1|The e-mail or password is not valid.";
        }
        // empty fields at the end are left out
        String accountData = ("|" + account[PIN] + "|" + account[ACCESS_NUMBER] + "|" + account[DEFAULT_CALL_BACK])
                .replaceAll("[|]+$", "");
        switch (type) {
            case 0:
                return respID + "|0|Account ID saved for " + account[0] + "." + accountData;
            case 1:
                String callBackAt = f[CALL_BACK_NUMBER].isEmpty() ? account[DEFAULT_CALL_BACK] : f[CALL_BACK_NUMBER];
                return respID + "|0|Calling " + f[NUMBER] + ": we call you back at " + callBackAt + ".";
            case 2:
                return respID + "|0|Dialing " + f[NUMBER] + " through " + account[ACCESS_NUMBER] + "." + accountData;
            case 3:
                return respID + "|0|Your balance is " + account[BALANCE] + ".";
            default:
                return respID + "|2|The recharge code " + f[NUMBER] + " was not accepted.";
        }
    }
}
