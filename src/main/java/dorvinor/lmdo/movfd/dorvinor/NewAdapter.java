/*
 * Shows a list of strings as clickable rows in a RecyclerView, each row's TextView holding one
 * entry of data. Tapping a row starts loading an interstitial ad and immediately opens Home,
 * passing the tapped string as the extra "n". The host Activity passed to the constructor serves
 * as the context for the ad load, for showing the ad and for starting Home.
 */
package dorvinor.lmdo.movfd.dorvinor;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

public class NewAdapter extends RecyclerView.Adapter<NewAdapter.MyViewHolder> {

    /**
     * Host activity; the view holder's click listener uses it to load and show the ad and to
     * launch Home.
     */
    Activity context;
    private List<String> data;
    private List<String> listTitle = new ArrayList<>();

    /**
     * The list reference is stored as given, so later changes to it appear in the rows only after
     * the adapter is notified.
     */
    public NewAdapter(Activity context, List<String> data) {
        this.data = data;
        this.context = context;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false);
        return new MyViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The position indexes data directly, so it must lie within getItemCount, which reports
        // the same list's size.
        String text = data.get(position);
        holder.textView.setText(text);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // The row layout's text view carries the id buton.
            textView = itemView.findViewById(R.id.buton);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // The load is asynchronous, so the lines below run at once and Home starts
                    // before any ad arrives. Once an ad loads, it is shown over the host activity.
                    // A failed load is only passed to the superclass, and navigation goes ahead
                    // anyway.
                    InterstitialAd.load(context, context.getString(R.string.ad_unit_home), adRequest,
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    super.onAdFailedToLoad(loadAdError);
                                }

                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    super.onAdLoaded(interstitialAd);
                                    interstitialAd.show(context);
                                }
                            });

                    Intent intent = new Intent(context, Home.class);
                    // The position is read at click time, not at bind time, so it follows rows
                    // that have moved since they were bound.
                    int position = MyViewHolder.this.getAdapterPosition();
                    intent.putExtra("n", data.get(position));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
        }
    }
}
