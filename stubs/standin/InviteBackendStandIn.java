package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app's backend invite service (POST /invite/redeem), which can't be had here.
 * It runs on loopback, holds the invite codes given to it and redeems them once each, answering as
 * the app expects: 400 INVITE_CODE_NOT_FOUND / INVITE_CANT_INVITE_SELF / INVITE_ALREADY_ACCEPTED,
 * 403 DEVICE_LICENSE_NOT_SUPPORTED when a licence proof comes for a code that takes no licensed
 * devices, and 503 while set down. The app reaches it through the setting launcher.account.url.
 */
public final class InviteBackendStandIn {

    private static final class Invite {
        String ownerDeviceId;
        boolean takesLicensed;
        boolean redeemed;
        String licence;
    }

    private final Map<String, Invite> invites = new HashMap<>();
    private final HttpServer server;
    private volatile boolean down;

    /** Starts on a free loopback port. */
    public InviteBackendStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/invite/redeem", this::redeem);
        server.start();
    }

    /** The address to give the app through the system property launcher.account.url. */
    public String url() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort();
    }

    public synchronized void addCode(String code, String ownerDeviceId, boolean takesLicensed) {
        Invite invite = new Invite();
        invite.ownerDeviceId = ownerDeviceId;
        invite.takesLicensed = takesLicensed;
        invites.put(code, invite);
    }

    public synchronized boolean isRedeemed(String code) {
        Invite invite = invites.get(code);
        return invite != null && invite.redeemed;
    }

    /** The licence proof sent with the code's redemption, or null. */
    public synchronized String licenceOf(String code) {
        Invite invite = invites.get(code);
        return invite == null ? null : invite.licence;
    }

    public void setDown(boolean down) {
        this.down = down;
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void redeem(HttpExchange exchange) throws IOException {
        String licence = exchange.getRequestHeaders().getFirst("X-Pro-License");
        JSONObject body;
        try {
            body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            answer(exchange, 400, null);
            return;
        }
        Invite invite = invites.get(body.optString("code"));
        String deviceId = body.isNull("deviceId") ? null : body.optString("deviceId");
        if (down || !"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, down ? 503 : 405, null);
        } else if (invite == null) {
            answer(exchange, 400, "INVITE_CODE_NOT_FOUND");
        } else if (invite.ownerDeviceId != null && invite.ownerDeviceId.equals(deviceId)) {
            answer(exchange, 400, "INVITE_CANT_INVITE_SELF");
        } else if (invite.redeemed) {
            answer(exchange, 400, "INVITE_ALREADY_ACCEPTED");
        } else if (licence != null && !invite.takesLicensed) {
            answer(exchange, 403, "DEVICE_LICENSE_NOT_SUPPORTED");
        } else {
            invite.redeemed = true;
            invite.licence = licence;
            answer(exchange, 200, null);
        }
    }

    private static void answer(HttpExchange exchange, int status, String errorCode) throws IOException {
        byte[] bytes = (errorCode == null ? "{}" : "{\"errorCode\":\"" + errorCode + "\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
