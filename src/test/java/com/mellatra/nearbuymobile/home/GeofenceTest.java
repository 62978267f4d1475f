package com.mellatra.nearbuymobile.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.location.Geofence;
import com.google.gson.JsonObject;
import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.helper.UserLocation;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.service.GeofenceBroadcastReceiver;
import com.mellatra.nearbuymobile.service.GeofenceTransitionsIntentService;
import com.mellatra.nearbuymobile.util.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

import backend.UserRoutes;

/**
 * Geofences: Play services' transition events reach GeofenceTransitionsIntentService through the
 * registration's pending intent, and the hotspots the user entered reach the stand-in. Play services
 * and the job scheduler don't run here: their parts are done by the two shadows below.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {GeofenceTest.PlayServicesFix.class, GeofenceTest.JobRunner.class},
        instrumentedPackages = "com.mellatra.nearbuymobile.helper.UserLocation")
public class GeofenceTest {

    private final AppDriver driver = new AppDriver();
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void enteringHotspotFencesNotifiesTheirIdsAndLeavingTheCityFenceRegistersItAgain() throws Exception {
        // the service's work runs on the main thread here, so that the driver waits for it as for the app's own
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        PreferenceKeeper.setLocation(28.6315, 77.2167);
        AppUtil.getInstance().registerGeofence(app);
        PendingIntent registration = registration();
        assertNotNull(registration);

        registration.send(app, 0, event(Geofence.GEOFENCE_TRANSITION_ENTER, "12", "34"));
        driver.runUntilIdle();
        List<JsonObject> notices = UserRoutes.hotspotNotices(AppDriver.backend());
        assertEquals(1, notices.size());
        assertEquals("[12,34]", notices.get(0).get("hotspotIds").toString());
        assertEquals(Geofence.GEOFENCE_TRANSITION_ENTER, notices.get(0).get("type").getAsInt());

        registration.cancel();
        assertNull(registration());
        app.sendBroadcast(event(Geofence.GEOFENCE_TRANSITION_EXIT, "myGeoFenceId").setClass(app, GeofenceBroadcastReceiver.class));
        driver.runUntilIdle();
        assertNotNull(registration());
    }

    /** The pending intent that AppUtil.registerGeofence gave Play services, if it stands. */
    private PendingIntent registration() {
        return PendingIntent.getBroadcast(app, GeofenceTransitionsIntentService.JOB_ID, new Intent(app, GeofenceBroadcastReceiver.class),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
    }

    /** What Play services fills into a registration's pending intent: the transition and each triggering fence, parcelled. */
    private static Intent event(int transition, String... fenceIds) {
        ArrayList<byte[]> fences = new ArrayList<>();
        for (String id : fenceIds) {
            fences.add(SafeParcelableSerializer.serializeToBytes((SafeParcelable) new Geofence.Builder().setRequestId(id)
                    .setCircularRegion(28.6315, 77.2167, 200).setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(transition).build()));
        }
        return new Intent().putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("com.google.android.location.intent.extra.geofence_list", fences);
    }

    /** Play services' one location fix (they don't run here): where the user stands. */
    @Implements(UserLocation.class)
    public static class PlayServicesFix {
        @Implementation
        protected void getOneTimeLocation(Context context, UserLocation.OneTimeLocationListener listener) {
            Location fix = new Location("fused");
            fix.setLatitude(28.6315);
            fix.setLongitude(77.2167);
            listener.onLocationReceive(fix);
        }
    }

    /** The job scheduler as Android runs enqueued work: it binds the job's service and hands it the work item. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class JobRunner extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem work) {
            AppDriver.runJob(job, work);
            return super.enqueue(job, work);
        }
    }
}
