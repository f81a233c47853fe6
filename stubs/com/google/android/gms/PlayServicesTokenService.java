// Stand-in for Google Play services' token service (package com.google.android.gms), a host program of
// the phone that doesn't run here: the service bound for com.google.android.c2dm.intent.REGISTER, which
// Firebase Messaging asks through a Messenger for the device's push token. A token request gets a token
// made here, "<app instance id>:<random>", the same for each app, instance and sender while the service
// lasts; any other request is answered unsupported.
package com.google.android.gms;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public class PlayServicesTokenService extends Service {
  private final Map<String, String> tokens = new HashMap<>();
  private final SecureRandom random = new SecureRandom();
  private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper(), this::answer));

  @Override
  public IBinder onBind(Intent intent) {
    return messenger.getBinder();
  }

  /** Replies to the request's messenger under the request's id: data.registration_id, or unsupported. */
  private boolean answer(Message request) {
    Bundle data = request.getData().getBundle("data");
    Bundle reply = new Bundle();
    if (request.what == 1 && data != null && "*".equals(data.getString("scope")) && !data.containsKey("delete")) {
      String appId = data.getString("appid");
      Bundle token = new Bundle();
      token.putString("registration_id", tokens.computeIfAbsent(
          request.getData().getString("pkg") + "/" + appId + "/" + data.getString("sender"), key -> appId + ":" + secret()));
      reply.putBundle("data", token);
    } else {
      reply.putBoolean("unsupported", true);
    }
    Message message = Message.obtain(null, request.what, request.arg1, 0);
    message.setData(reply);
    try {
      request.replyTo.send(message);
    } catch (RemoteException e) {
      // the app that asked is gone
    }
    return true;
  }

  private String secret() {
    byte[] bytes = new byte[96];
    random.nextBytes(bytes);
    return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
  }
}
