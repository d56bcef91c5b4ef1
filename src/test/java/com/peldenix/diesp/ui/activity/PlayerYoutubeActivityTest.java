/*
 * Opens PlayerYoutubeActivity on the first video of a course fetched from StubServers and gives it
 * a fake YouTubePlayer built with java.lang.reflect.Proxy. It then switches to the second video
 * from the playlist and reports a duration and a current second through the activity's player
 * callbacks. The checks are that progress and maximum were saved in PrefsProgress under the second
 * video's URL, while the first video stays at 0.
 */
package com.peldenix.diesp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braveza.academy.data.model.course.ModelCourse;
import com.braveza.academy.data.prefs.PrefsProgress;
import com.peldenix.diesp.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayerYoutubeActivityTest {

    @Test
    public void theSecondVideosProgressIsSavedUnderItsOwnId() throws Exception {
        ModelCourse course = LibraryActivityTest.course("course-02");
        String first = course.getYoutubeVideos().get(0).getUrl();
        String second = course.getYoutubeVideos().get(1).getUrl();
        // The whole video list goes in DATA, and POSITION 0 selects the first video to play.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerYoutubeActivity.class)
                .putExtra("DATA", course.getYoutubeVideos()).putExtra("POSITION", 0);
        PlayerYoutubeActivity activity = Robolectric.buildActivity(PlayerYoutubeActivity.class, intent).setup().get();

        // The IFrame player of the served library answers through these callbacks.
        List<String> loaded = new ArrayList<>();
        // The proxy records the first argument of each loadVideo call and answers every other call
        // with null. Where a method returns boolean it answers false instead, because null would
        // fail to unbox.
        YouTubePlayer player = (YouTubePlayer) Proxy.newProxyInstance(YouTubePlayer.class.getClassLoader(),
                new Class<?>[]{YouTubePlayer.class}, (proxy, method, args) -> {
                    if (method.getName().equals("loadVideo")) loaded.add((String) args[0]);
                    return method.getReturnType() == boolean.class ? false : null;
                });
        // onReady is called by hand, and the loaded list shows it is what loads the first video
        // into the proxy.
        activity.onReady(player);
        RecyclerView playlist = activity.findViewById(R.id.player_recycler);
        // Idling lets the playlist bind its rows, so position 1 has a view holder to click.
        shadowOf(Looper.getMainLooper()).idle();
        playlist.findViewHolderForAdapterPosition(1).itemView.performClick();
        // These callbacks come after the click, so they must be credited to the second video,
        // which is now current.
        activity.onVideoDuration(player, 300f);
        activity.onCurrentSecond(player, 42f);

        assertEquals(List.of(first, second), loaded);
        // The label is 1-based: the video at position 1 of three shows 2/3.
        assertEquals("2/3", ((TextView) activity.findViewById(R.id.video_position)).getText().toString());
        assertEquals(42, PrefsProgress.INSTANCE.getProgress(second));
        assertEquals(300, PrefsProgress.INSTANCE.getMax(second));
        // A value of 0 for the first video shows that the later callbacks were not saved under its
        // id.
        assertEquals(0, PrefsProgress.INSTANCE.getProgress(first));
    }
}
