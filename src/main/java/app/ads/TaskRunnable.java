/*
 * Packs one of many deferred actions into a single Runnable so each can be posted to a thread or
 * executor. Each constructor fixes kind to a code and stores its two arguments in first and
 * second. run() switches on kind, casts both fields back to that constructor's types and performs
 * the matching action. Several constructors store their arguments swapped, so first is not always
 * the first parameter. kind never changes after construction, and the cases share no state beyond
 * these fields.
 */
package app.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.ads.k8_2;
import com.google.android.gms.internal.ads.s9_2;
import com.google.android.gms.internal.ads.t9_2;
import com.google.android.gms.internal.ads.u3_2;
import com.google.android.gms.internal.ads.w6_2;
import com.google.android.gms.internal.ads.y9_2;
import com.google.android.gms.internal.ads.z4_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import app.providers.ad1;
import app.providers.av;
import app.providers.b40;
import app.providers.c71;
import app.providers.ce0;
import app.providers.cg;
import app.providers.da1;
import app.providers.dg;
import app.providers.dm0;
import app.providers.dz0;
import app.providers.e12;
import app.providers.en0;
import app.providers.eu1;
import app.providers.ev;
import app.providers.fv;
import app.providers.g50;
import app.providers.il0;
import app.providers.iw;
import app.providers.jv;
import app.providers.k02;
import app.providers.k80;
import app.providers.k81;
import app.providers.kv;
import app.providers.lz1;
import app.providers.mw;
import app.providers.n50;
import app.providers.o41;
import app.providers.o81;
import app.providers.ov;
import app.providers.ph1;
import app.providers.qo0;
import app.providers.r80;
import app.providers.ry1;
import app.providers.s61;
import app.providers.tc0;
import app.providers.td_2;
import app.providers.th1;
import app.providers.tz0;
import app.providers.u51;
import app.providers.uh1;
import app.providers.uz1;
import app.providers.v02;
import app.providers.v12;
import app.providers.w81;
import app.providers.wi0;
import app.providers.wo0;
import app.providers.wq0;
import app.providers.ws;
import app.providers.y30;
import app.providers.y40;
import app.providers.yv0;
import app.providers.z70;
import app.providers.zb0;

import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
  /**
   * Selects the branch in run(). Each constructor sets a distinct code, and code 29 is handled by
   * the default branch.
   */
  public final int kind;
  /**
   * The types of both payloads depend on kind. run() casts them without checks, so they must match
   * the constructor that set kind.
   */
  public final Object first;
  public final Object second;

  public TaskRunnable(wi0 emitter, Object payload) {
    this.kind = 16;
    this.first = emitter;
    this.second = payload;
  }

  public TaskRunnable(w81 reporter, String value) {
    this.kind = 23;
    this.first = reporter;
    this.second = value;
  }

  /**
   * Stored swapped: the exception goes in first and the source in second, which is the layout case
   * 6 reads.
   */
  public TaskRunnable(cg source, IOException exception) {
    this.kind = 6;
    this.second = source;
    this.first = exception;
  }

  /**
   * Kind 29 has no case label and is the only code any constructor sets that reaches the default
   * branch.
   */
  public TaskRunnable(y9_2 mediaSource, k7.l_2 mediaInfo) {
    this.kind = 29;
    this.first = mediaSource;
    this.second = mediaInfo;
  }
  public TaskRunnable(zb0 activeView, JSONObject data) {
    this.kind = 15;
    this.first = activeView;
    this.second = data;
  }
  /**
   * Stored swapped like kind 6; case 5 returns without reading either field.
   */
  public TaskRunnable(ce0 owner, String value) {
    this.kind = 5;
    this.second = owner;
    this.first = value;
  }
  /**
   * The lock goes in first because case 8 synchronizes on first.
   */
  public TaskRunnable(il0 owner, td_2 lock) {
    this.kind = 8;
    this.second = owner;
    this.first = lock;
  }
  public TaskRunnable(wq0 signalSource, String value) {
    this.kind = 18;
    this.first = signalSource;
    this.second = value;
  }
  public TaskRunnable(tz0 loadTask, d2_2 loadError) {
    this.kind = 19;
    this.first = loadTask;
    this.second = loadError;
  }

  public TaskRunnable(o41 requestTask, d2_2 requestError) {
    this.kind = 20;
    this.first = requestTask;
    this.second = requestError;
  }

  public TaskRunnable(u51 fetchTask, d2_2 fetchError) {
    this.kind = 21;
    this.first = fetchTask;
    this.second = fetchError;
  }

  public TaskRunnable(o81 session, k81 sessionEvent) {
    this.kind = 22;
    this.first = session;
    this.second = sessionEvent;
  }

  public TaskRunnable(da1 signalReporter, String value) {
    this.kind = 24;
    this.first = signalReporter;
    this.second = value;
  }

  public TaskRunnable(Context context, z7.j_2 completion) {
    this.kind = 25;
    this.first = context;
    this.second = completion;
  }

  public TaskRunnable(uz1 player, k02 playerMessage) {
    this.kind = 27;
    this.first = player;
    this.second = playerMessage;
  }

  public TaskRunnable(com.google.android.gms.ads.internal.client.b_2 container, i7.a_2 view) {
    this.kind = 0;
    this.first = container;
    this.second = view;
  }

  /**
   * Case 10 also builds one of these to load source text that starts with <html>.
   */
  public TaskRunnable(com.google.android.gms.internal.ads.s0_2 engine, String html) {
    this.kind = 9;
    this.first = engine;
    this.second = html;
  }

  public TaskRunnable(com.google.android.gms.internal.ads.t0_2 factory, ov jsCallback) {
    this.kind = 10;
    this.first = factory;
    this.second = jsCallback;
  }

  public TaskRunnable(com.google.android.gms.internal.ads.h2_2 initializer, Runnable onInitialized) {
    this.kind = 14;
    this.first = initializer;
    this.second = onInitialized;
  }

  public TaskRunnable(k8_2 receiver, w6_2 value) {
    this.kind = 26;
    this.first = receiver;
    this.second = value;
  }

  public TaskRunnable(i6.l_2 overlay, Drawable background) {
    this.kind = 1;
    this.first = overlay;
    this.second = background;
  }

  public TaskRunnable(j6.m_2 request, uh1 executor) {
    this.kind = 2;
    this.first = request;
    this.second = executor;
  }

  public TaskRunnable(g50 gcacheListener, Map info) {
    this.kind = 12;
    this.first = gcacheListener;
    this.second = info;
  }

  public TaskRunnable(n50 exoAdapter, String errorMessage) {
    this.kind = 11;
    this.first = exoAdapter;
    this.second = errorMessage;
  }

  public TaskRunnable(z70 gmsgHandler, String url) {
    this.kind = 13;
    this.first = gmsgHandler;
    this.second = url;
  }

  /**
   * Takes the same owner type as the kind 8 constructor, but a String second argument, so overload
   * resolution picks kind 7, whose case does nothing.
   */
  public TaskRunnable(il0 owner, String value) {
    this.kind = 7;
    this.second = owner;
    this.first = value;
  }

  public TaskRunnable(dm0 receiver, en0 value) {
    this.kind = 17;
    this.first = receiver;
    this.second = value;
  }

  public TaskRunnable(v12 dispatcher, eu1 format) {
    this.kind = 28;
    this.first = dispatcher;
    this.second = format;
  }

  public TaskRunnable(p6.c_2 preloader, wo0[] results) {
    this.kind = 3;
    this.first = preloader;
    this.second = results;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        // The wrapper is turned into a View by i7.b_2.l0 and appended to container.l.
        com.google.android.gms.ads.internal.client.b_2 container = (com.google.android.gms.ads.internal.client.b_2) this.first;
        container.l.addView((View) i7.b_2.l0((i7.a_2) this.second));
        return;
      case 1:
        i6.l_2 overlay = (i6.l_2) this.first;
        // The drawable is set on the window of overlay.b.t, so it replaces the whole window's
        // background.
        overlay.b.t.getWindow().setBackgroundDrawable((Drawable) this.second);
        return;
      case 2:
        j6.m_2 request = (j6.m_2) this.first;
        // This assignment compiles only because uh1 is an ExecutorService subtype.
        ExecutorService executorService = (uh1) this.second;
        g6.m_2 services = g6.m_2.C;
        // When services.m.f returns false for the request's a, d and e, b is called with the same
        // three values on this thread and nothing is queued. Otherwise a j6.c_2 built with
        // argument 2 runs on the executor.
        if (!services.m.f(request.a, request.d, request.e)) {
          services.m.b(request.a, request.d, request.e);
          return;
        } else {
          executorService.execute(new j6.c_2(request, 2));
          return;
        }
      case 3:
        p6.c_2 preloader = (p6.c_2) this.first;
        // Only results[0] is read, so the array needs at least one element or indexing throws. A
        // null first entry leaves the queue untouched.
        wo0[] results = (wo0[]) this.second;
        wo0 firstResult = results[0];
        if (firstResult != null) {
          z4_2 queue = preloader.x;
          th1 future = ph1.r(firstResult);
          // The future goes to the head of the deque under the queue's monitor, so it comes before
          // anything already queued.
          synchronized (queue) {
            queue.a.addFirst(future);
          }
        }
        return;
      case 5:
        return;
      case 6:
        dg dataListener = ((cg) this.second).x;
        IOException exception = (IOException) this.first;
        // The listener must be a y1_2 or the cast throws. With no F callbacks nothing is reported.
        // A true A.k reports onLoadException through c; otherwise onLoadError goes through f.
        com.google.android.gms.internal.ads.y1_2 player = (com.google.android.gms.internal.ads.y1_2) dataListener;
        y40 callbacks = player.F;
        if (callbacks != null) {
          if (player.A.k) {
            callbacks.c("onLoadException", exception);
            return;
          }
          callbacks.f("onLoadError", exception);
        }
        return;
      case 7:
        return;
      // Because the block is empty, run waits until any thread holding this lock releases it, then
      // returns.
      case 8:
        // Only takes and releases the lock.
        synchronized ((td_2) this.first) {
        }
        return;
      case 9:
        com.google.android.gms.internal.ads.s0_2 engine = (com.google.android.gms.internal.ads.s0_2) this.first;
        // The string is loaded into engine.t as an HTML document encoded in UTF-8.
        engine.t.loadData((String) this.second, "text/html", "UTF-8");
        return;
      case 10:
        com.google.android.gms.internal.ads.t0_2 factory = (com.google.android.gms.internal.ads.t0_2) this.first;
        ov jsCallback = (ov) this.second;
        com.google.android.gms.internal.ads.s0_2 webEngine;
        // If creating the engine throws anything, the error is logged and reported with the tag
        // SdkJavascriptFactory.loadJavascriptEngine. jsCallback.p() is then called, and no load is
        // attempted.
        try {
          Context appContext = factory.b;
          b40 versionInfo = factory.d;
          webEngine = new com.google.android.gms.internal.ads.s0_2(appContext, versionInfo);
        } catch (Throwable creationError) {
          y30.e("Error creating webview.", creationError);
          com.google.android.gms.internal.ads.o1_2 sdkState = g6.m_2.C.g;
          com.google.android.gms.internal.ads.b1_2.d(sdkState.e, sdkState.f)
              .b(creationError, "SdkJavascriptFactory.loadJavascriptEngine");
          jsCallback.p();
          return;
        }
        // The r80 listener is stored in field A of the engine's client, which is cast to c2_2, so
        // that client must be a c2_2.
        r80 loadListener = new r80(factory, jsCallback, webEngine);
        k80 client = webEngine.t.d0();
        tc0 clientListener = new tc0(loadListener);
        ((com.google.android.gms.internal.ads.c2_2) client).A = clientListener;
        // Handlers keyed /jsLoaded and /requestReload are passed to t.D0 before any load is queued
        // below. The reload handler and its y_2 holder refer to each other: the holder is made
        // first, passed into the handler, and then given the handler through d.
        jv loadedHandler = new jv(factory, jsCallback, webEngine);
        webEngine.t.D0("/jsLoaded", new fv(webEngine, loadedHandler));
        androidx.lifecycle.y_2 holder = new androidx.lifecycle.y_2(5);
        jv reloadHandler = new jv(factory, webEngine, holder);
        holder.d(reloadHandler);
        webEngine.t.D0("/requestReload", new fv(webEngine, reloadHandler));
        // factory.c picks the load path. A value ending in .js becomes the src of a script tag in
        // an otherwise empty page, so "sdk.js" yields <script src="sdk.js"> in the head. Text
        // starting with <html> is loaded as-is through kind 9, and anything else goes to ev with
        // argument 1.
        if (factory.c.endsWith(".js")) {
          String scriptUrl = factory.c;
          com.google.android.gms.internal.ads.s0_2.n(new b6.q_2(webEngine, String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>", scriptUrl)));
        } else if (factory.c.startsWith("<html>")) {
          com.google.android.gms.internal.ads.s0_2.n(new TaskRunnable(webEngine, factory.c));
        } else {
          com.google.android.gms.internal.ads.s0_2.n(new ev(webEngine, factory.c, 1));
        }
        // Whichever path was taken, a kv task for the same factory, callback and engine is posted
        // to run 60000 ms (60 seconds) later.
        com.google.android.gms.ads.internal.util.f_2.i.postDelayed(new kv(factory, jsCallback, webEngine), 60000L);
        return;
      case 11:
        n50 exoAdapter = (n50) this.first;
        String errorMessage = (String) this.second;
        com.google.android.gms.internal.ads.v1_2 eventListener = exoAdapter.z;
        // With no z listener the message is dropped. Otherwise it is sent as an exception event
        // with what and extra fields.
        if (eventListener != null) {
          ((com.google.android.gms.internal.ads.w1_2) eventListener).c("exception", "what", "ExoPlayerAdapter exception", "extra", errorMessage);
        }
        return;
      case 12:
        // The map is forwarded unchanged under the event name onGcacheInfoEvent.
        av gcacheListener = (g50) this.first;
        Map info = (Map) this.second;
        int ignoredValue = com.google.android.gms.internal.ads.a2_2.O;
        gcacheListener.a("onGcacheInfoEvent", info);
        return;
      case 13:
        z70 gmsgHandler = (z70) this.first;
        String url = (String) this.second;
        ws webViewHolder = gmsgHandler.b;
        // The URL is parsed before the client check. A missing F client only logs, so the message
        // is not retried.
        Uri uri = Uri.parse(url);
        com.google.android.gms.internal.ads.e2_2 adWebView = (com.google.android.gms.internal.ads.e2_2) webViewHolder.t;
        com.google.android.gms.internal.ads.c2_2 webViewClient = adWebView.F;
        if (webViewClient == null) {
          y30.d("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
          return;
        } else {
          webViewClient.n(uri);
          return;
        }
      case 14:
        com.google.android.gms.internal.ads.h2_2 initializer = (com.google.android.gms.internal.ads.h2_2) this.first;
        Runnable onInitialized = (Runnable) this.second;
        boolean ready = true;
        // d_2.d receives the main-thread message before any adapter work begins.
        com.google.android.gms.common.internal.d_2.d("Adapters must be initialized on the main thread.");
        Map adapterMap = ((com.google.android.gms.ads.internal.util.e_2) g6.m_2.C.g.c()).e().c;
        // An empty adapter map ends the case without running onInitialized.
        if (!adapterMap.isEmpty()) {
          // onInitialized runs before any adapter starts. If it throws, the failure is logged and
          // no adapter is initialized.
          if (onInitialized != null) {
            try {
              onInitialized.run();
            } catch (Throwable runError) {
              y30.h("Could not initialize rewarded ads.", runError);
              return;
            }
          }
          // A null value in the AtomicReference at initializer.v.a.w clears ready and ends the
          // case.
          if (((mw) ((AtomicReference) initializer.v.a.w).get()) == null) {
            ready = false;
          }
          if (ready) {
            // Maps each string in every config's a list to the g values of the configs that list
            // it. For {a=[u1], g=A} and {a=[u1,u2], g=null} the result is u1 -> [A] and u2 -> [].
            // A null g still creates the key, so u2 is still visited below with an empty list.
            HashMap<String, List<String>> adapterClasses = new HashMap<>();
            for (Object settings : adapterMap.values()) {
              for (com.google.android.gms.internal.ads.x0_2 adapterConfig : (List<com.google.android.gms.internal.ads.x0_2>) ((iw) settings).a) {
                String adapterClass = adapterConfig.g;
                for (String adUnit : (List<String>) adapterConfig.a) {
                  if (!adapterClasses.containsKey(adUnit)) {
                    adapterClasses.put(adUnit, new ArrayList());
                  }
                  if (adapterClass != null) {
                    ((Collection) adapterClasses.get(adUnit)).add(adapterClass);
                  }
                }
              }
            }
            // One empty JSONObject is shared by every w.a call, and HashMap iteration order
            // decides which key is tried first.
            JSONObject config = new JSONObject();
            for (Map.Entry<String, List<String>> entry : adapterClasses.entrySet()) {
              String key = entry.getKey();
              try {
                // Each key is handled on its own: an s61 from w.a, M or B1 is caught below and
                // logged, and the loop moves on to the next key.
                yv0 wrapper = initializer.w.a(key, config);
                if (wrapper != null) {
                  // Keys with no wrapper, or whose adapter's a() returns true, are skipped without
                  // logging.
                  c71 mediationAdapter = (c71) wrapper.b;
                  if (!mediationAdapter.a()) {
                    boolean initialized;
                    try {
                      // Failures from M and B1 are wrapped in s61 so the per-key catch handles
                      // them. When M returns false, nothing is started or logged.
                      initialized = mediationAdapter.a.M();
                    } catch (Throwable adapterError) {
                      throw new s61(adapterError);
                    }
                    if (initialized) {
                      u3_2 initListener = (u3_2) wrapper.c;
                      List<String> adUnits = entry.getValue();
                      Context adapterContext = initializer.t;
                      try {
                        // The context is wrapped in i7.b_2 and passed along with wrapper.c and the
                        // list collected for this key.
                        mediationAdapter.a.B1(new i7.b_2<>(adapterContext), initListener, adUnits);
                      } catch (Throwable initError) {
                        throw new s61(initError);
                      }
                      y30.b("Initialized rewarded video mediation adapter " + key);
                    }
                  }
                }
              } catch (s61 failure) {
                y30.h("Failed to initialize rewarded video mediation adapter \"" + key + "\"", failure);
              }
            }
            return;
          }
          return;
        }
        return;
      case 15:
        zb0 activeView = (zb0) this.first;
        // The JSON data goes to t.Z under the name AFMA_updateActiveView.
        activeView.t.Z("AFMA_updateActiveView", (JSONObject) this.second);
        return;
      case 16:
        wi0 emitter = (wi0) this.first;
        Object payload = this.second;
        try {
          // Any Throwable from g_5 is reported under EventEmitter.notify and logged but not
          // rethrown, so it does not escape run.
          emitter.g_5(payload);
        } catch (Throwable emitError) {
          g6.m_2 serviceHub = g6.m_2.C;
          serviceHub.g.f(emitError, "EventEmitter.notify");
          j6.r0_2.l("Event emitter exception.", emitError);
        }
        return;
      case 17:
        ((dm0) this.first).k((en0) this.second);
        return;
      case 18:
        wq0 signalSource = (wq0) this.first;
        signalSource.c.q((String) this.second);
        return;
      case 19:
        tz0 loadTask = (tz0) this.first;
        d2_2 loadError = (d2_2) this.second;
        // Case 19 calls r one level deeper, through x.d.c, while cases 20 and 21 call r on x.d
        // directly.
        loadTask.x.d.c.r(loadError);
        return;
      case 20:
        o41 requestTask = (o41) this.first;
        d2_2 requestError = (d2_2) this.second;
        requestTask.x.d.r(requestError);
        return;
      case 21:
        u51 fetchTask = (u51) this.first;
        d2_2 fetchError = (d2_2) this.second;
        fetchTask.x.d.r(fetchError);
        return;
      case 22:
        o81 session = (o81) this.first;
        k81 sessionEvent = (k81) this.second;
        session.f.c.K(sessionEvent);
        return;
      case 23:
        w81 reporter = (w81) this.first;
        // Cases 18, 23 and 24 each pass the stored String to q on a field of the first object:
        // field b here, field c in the other two.
        reporter.b.q((String) this.second);
        return;
      case 24:
        da1 signalReporter = (da1) this.first;
        signalReporter.c.q((String) this.second);
        return;
      // ad1.a is called with this context, the label GLAS and a null third argument, and its
      // result is passed to s on completion.a.
      case 25:
        Context clientContext = (Context) this.first;
        ((z7.j_2) this.second).a.s(ad1.a(clientContext, "GLAS", null));
        return;
      case 26:
        k8_2 receiver = (k8_2) this.first;
        receiver.t((w6_2) this.second);
        return;
      case 27:
        // J is called statically on uz1 with the message. An ry1 is logged under
        // ExoPlayerImplInternal and rethrown wrapped in RuntimeException, so it escapes run.
        k02 playerMessage = (k02) this.second;
        try {
          uz1.J(playerMessage);
          return;
        } catch (ry1 deliveryError) {
          com.google.android.gms.internal.ads.f3_2.c("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", deliveryError);
          throw new RuntimeException(deliveryError);
        }
      case 28:
        v12 dispatcher = (v12) this.first;
        eu1 format = (eu1) this.second;
        int ignoredFlag = dz0.a;
        lz1 bridge = (lz1) dispatcher.b;
        int ignoredVersion = s9_2.Y;
        t9_2 analytics = (t9_2) bridge.t.p;
        // A fresh event from analytics.m() is stored in analytics.x under key 1007. The same key
        // and an e12 built from that event, the format and 1 then go to listeners.b, and
        // listeners.a() is called after.
        v02 analyticsEvent = analytics.m();
        e12 listenerEvent = new e12(analyticsEvent, format, 1);
        analytics.x.put(1007, analyticsEvent);
        qo0 listeners = analytics.y;
        listeners.b(1007, listenerEvent);
        listeners.a();
        return;
      default:
        y9_2 mediaSource = (y9_2) this.first;
        k7.l_2 mediaInfo = (k7.l_2) this.second;
        // With H null, O is mediaInfo itself. Otherwise it is a new k7.k_2 built from
        // -9223372036854775807 and 0.
        mediaSource.O = mediaSource.H == null ? mediaInfo : new k7.k_2(-9223372036854775807L, 0L);
        mediaSource.P = mediaInfo.b();
        // Q is true only when V is false and mediaInfo.b() equals -9223372036854775807, which
        // makes R 7; in every other case R is 1.
        boolean unknownLength = false;
        if (!mediaSource.V && mediaInfo.b() == -9223372036854775807L) {
          unknownLength = true;
        }
        mediaSource.Q = unknownLength;
        mediaSource.R = unknownLength ? 7 : 1;
        // y.p receives P, mediaInfo.e() and Q once O, P, Q and R are set. x() then runs only while
        // L is false.
        mediaSource.y.p(mediaSource.P, mediaInfo.e(), mediaSource.Q);
        if (!mediaSource.L) {
          mediaSource.x();
        }
        return;
    }
  }
}
