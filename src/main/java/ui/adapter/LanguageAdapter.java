/*
 * Shows seven language choices. Each row has the language's own name, a subtitle from the app's
 * string resources, and a background chosen by comparing the stored language code with the row's
 * code. Positions 0 to 6 line up across locales, languageName and the subtitle switch, so all
 * three must change together. Each row gets a LanguageClickListener holding this adapter, the
 * position and the resources' configuration and display metrics. That listener calls back into
 * languageName and restartMainActivity.
 */
package ui.adapter;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalderen.tra.dorrero.App;
import com.jalderen.tra.dorrero.R;
import com.jalderen.tra.dorrero.ui.activity.MainActivity;

import java.util.List;
import java.util.Locale;

import databinding.LanguageBinding;

import util.Prefs;
import kotlin.collections.CollectionsKt;

public final class LanguageAdapter extends RecyclerView.Adapter {
    /**
     * The host activity, which the click listener passes to AdPosition.BackI.showInterstitial.
     */
    public final FragmentActivity fragmentManager;

    /**
     * Read once in the constructor, so row backgrounds reflect the code stored when this adapter
     * was built, not later writes by the listener.
     */
    public final String currentLanguage;
    /**
     * Index i is the locale for row i, and its getLanguage gives the code that is stored and
     * compared. For example, Locale.GERMANY yields "de".
     */
    public final List<Locale> locales;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageAdapter.LanguageViewHolder languageViewHolder = (LanguageAdapter.LanguageViewHolder) holder;
        App.Companion app = App.Companion;
        // Fetched on every bind and handed to the row's listener, which sets the chosen locale on
        // the configuration and applies it through updateConfiguration.
        Configuration configuration = app.getInstance().getResources().getConfiguration();
        DisplayMetrics displayMetrics = app.getInstance().getResources().getDisplayMetrics();
        LanguageBinding binding = languageViewHolder.binding;
        ((TextView) binding.name).setText(this.languageName(position));

        String text;
        // The subtitle is a string resource, so it follows the current app locale, while
        // languageName stays fixed. For example, position 1 shows "Français" over R.string.french.
        // Any position above 5 falls to the default and shows Portuguese.
        switch (position) {
            case 0:
                text = app.getInstance().getString(R.string.english);
                break;
            case 1:
                text = app.getInstance().getString(R.string.french);
                break;
            case 2:
                text = app.getInstance().getString(R.string.arabic);
                break;
            case 3:
                text = app.getInstance().getString(R.string.spanish);
                break;
            case 4:
                text = app.getInstance().getString(R.string.hindi);
                break;
            case 5:
                Application application = app.getInstance();
                text = application.getString(R.string.german);
                break;
            default:
                application = app.getInstance();
                text = application.getString(R.string.portuguese);
                break;
        }

        TextView subName = (TextView) binding.subName;
        subName.setText(text);

        binding.getRoot().setOnClickListener(new LanguageClickListener(this, position, configuration, displayMetrics));

        // The result of r7.o8_2.c on the stored code and this row's code picks the chosen or plain
        // background. Both branches set a background, so a recycled row never keeps another row's
        // highlight.
        boolean selected = r7.o8_2.c(this.currentLanguage, this.locales.get(position).getLanguage());
        int background = selected ? R.drawable.shape_white_choose_8dp : R.drawable.shape_white_8dp;
        binding.getRoot().setBackgroundResource(background);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        LinearLayout root = (LinearLayout) view;
        int missingId = R.id.name;
        TextView name = ViewBindings.findChildViewById(view, R.id.name);
        if (name != null) {
            missingId = R.id.tvSubName;
            TextView subName = ViewBindings.findChildViewById(view, R.id.tvSubName);
            if (subName != null) {
                // The inflated root is passed as both the first and the second binding argument.
                LanguageBinding binding = new LanguageBinding(root, root, name, subName);
                return new LanguageAdapter.LanguageViewHolder(binding);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public int getItemCount() {
        // Fixed at seven to match the seven locales and the seven branches of each switch, so
        // changing one means changing this count.
        return 7;
    }

    public LanguageAdapter(FragmentActivity fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.currentLanguage = Prefs.getString("current_language");
        this.locales = CollectionsKt.listOf(Locale.ENGLISH, Locale.FRENCH, new Locale("ar", ""), new Locale("es", ""), new Locale("hi", ""), Locale.GERMANY, new Locale("pt", ""));
    }

    /**
     * Returns each language's name written in that language, used as the row text and as the
     * analytics parameter when a row is tapped. Positions past 5 all return "Português".
     */
    public final String languageName(int position) {
        String name;
        switch (position) {
        case 0:
            name = "English";
            break;
        case 1:
            name = "Français";
            break;
        case 2:
            name = "عربي";
            break;
        case 3:
            name = "Espanhol";
            break;
        case 4:
            name = "हिन्दी";
            break;
        case 5:
            name = "Deutsch";
            break;
        default:
            name = "Português";
        }

        return name;
    }

    /**
     * Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK. Clearing the
     * task finishes the activities already in it, so MainActivity starts fresh under the new
     * locale.
     */
    public final void restartMainActivity() {
        Intent intent = new Intent(App.Companion.getInstance(), MainActivity.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        intent.setFlags(268468224);
        App.Companion.getInstance().startActivity(intent);
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final LanguageBinding binding;

        public LanguageViewHolder(LanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
