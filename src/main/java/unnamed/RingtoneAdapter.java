package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.solralor.gujrati.ringtone.ContactList_Activity;
import com.solralor.gujrati.ringtone.GujringsPreferences;
import com.solralor.gujrati.ringtone.R;

import java.util.ArrayList;

/**
 * Rows of the ringtone list: the name with Play, Ringtone and Contact buttons. Row i plays the raw
 * resource named after the current category and i + 1, e.g. gujgarba1.
 */
public class RingtoneAdapter extends ArrayAdapter<RingtoneItem> {

    /** The one player of all lists, so only one ringtone plays at a time. */
    public static MediaPlayer mediaPlayer;

    public RingtoneAdapter(Context context, int resource, ArrayList<RingtoneItem> ringtones) {
        super(context, resource, ringtones);
    }

    /** Stops and releases the ringtone that plays, if any. */
    public static void release() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(R.layout.ringtone_item, parent, false);
        }
        final RingtoneItem item = getItem(position);
        final Uri uri = Uri.parse("android.resource://" + getContext().getPackageName() + "/raw/"
                + GujringsPreferences.currentCategory + (position + 1));

        ((TextView) row.findViewById(R.id.ringtone_name)).setText(item.getName());
        row.findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                play(uri);
            }
        });
        row.findViewById(R.id.set_ringtone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RingtoneManager.setActualDefaultRingtoneUri(getContext(), item.getType(), uri);
                Toast.makeText(getContext(), R.string.ringtone_set, Toast.LENGTH_SHORT).show();
            }
        });
        row.findViewById(R.id.set_contact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ContactList_Activity.class);
                intent.putExtra("contFilenm", uri.toString());
                getContext().startActivity(intent);
            }
        });
        return row;
    }

    /**
     * Shows the first interstitial once per status period when it has loaded, then plays the
     * ringtone in place of whatever played before.
     */
    public void play(Uri uri) {
        GujringsPreferences prefs = GujringsPreferences.getInstance();
        if ("true".equals(prefs.getStatus()) && prefs.interstitialAd != null) {
            prefs.interstitialAd.show((Activity) getContext());
            prefs.setStatus("false");
            prefs.scheduleStatusReset();
            prefs.loadInterstitialAd();
        }
        release();
        mediaPlayer = MediaPlayer.create(getContext(), uri);
        mediaPlayer.start();
    }
}
