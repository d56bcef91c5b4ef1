package com.peldenix.diesp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.braveza.academy.data.model.ModelArticle;
import com.braveza.academy.data.prefs.PrefsApplication;
import com.braveza.academy.data.prefs.PrefsCache;
import com.braveza.academy.data.repository.local.RepositoryBookmark;
import com.braveza.academy.data.repository.local.model.ModelArticleLocal;
import com.peldenix.diesp.R;
import com.peldenix.diesp.databinding.ActivityArticleViewBinding;
import com.peldenix.diesp.ui.activity.base.BaseLanguage;
import com.peldenix.diesp.utils.func.DateUtils;
import com.peldenix.diesp.utils.func.JsonUtils;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Triple;

/**
 * Shows one article passed in the intent and lets the user bookmark it. Its description HTML,
 * inline images included, is parsed off the main thread.
 */
@AndroidEntryPoint
public class ArticleViewActivity extends Hilt_ArticleViewActivity implements BaseLanguage {
    private ActivityArticleViewBinding binding;//binding object instance corresponding to the activity_article_view.xml layout file


    /**
     * Package-private because the generated members injector assigns it directly. It is usable
     * only after super.onCreate has run.
     */
    @Inject
    RepositoryBookmark repositoryBookmark;//instance of the repository bookmark to manage bookmarks of articles user saved for offline

    private ModelArticle model;//variable to hold the corresponding model object to the specific article selected by user to represent it's data

    /**
     * The extra key "DATA" must match the key read in onCreate. The article travels as a
     * Parcelable.
     */
    public static void launch(Context context, ModelArticle data){//function to launch activity by creating intent and starting the ArticleViewActivity class
        Intent viewIntent = new Intent(context, ArticleViewActivity.class);//intent object which facilitates starting of activity ArticleViewActivity
        viewIntent.putExtra("DATA", data);//data will be pass to the activity ArticleViewActivity()

        context.startActivity(viewIntent);//activity starts
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PrefsApplication prefsApplication = new PrefsApplication(this);//new instance for preference manager
        if(prefsApplication.getDarkTheme()){//checks if user preferred Dark theme when user selects dark theme it applies in app
            setTheme(R.style.ThemeDark);//applies the dark theme before the layout is inflated
        }

        binding = ActivityArticleViewBinding.inflate(getLayoutInflater());//inflates the layout binding
        setContentView(binding.getRoot());//sets the binding root as the content view


        // Must be read before setupUI and loadImage, which both use model without a null check. A
        // launch without the DATA extra fails there.
        model = getIntent().getParcelableExtra("DATA");//gets the data that passed from previous activity
        setupUI();
        loadImage();
    }

    private void setupUI(){
        binding.image.setClipToOutline(true);//binds image element of the article view page UI to make it that it will limit image itself inside the area of imageView
        binding.backButton.setClipToOutline(true);//binds back button of the article view page UI to make it that it will limit button itself inside the area of back button in the UI

        binding.backButton.setOnClickListener(v -> finish());//when button click will finish the activity

        binding.title.setText(model.getTitle());//sets the title of the view article layout to the selected article title
        binding.articleDate.setText(DateUtils.toDate(model.getCreatedAt()));//sets the created at date of article to the corresponding data field in text view
        binding.articleTitle.setText(model.getTitle());//gets the article title and displays it over the description of the article
        binding.description.setMovementMethod(LinkMovementMethod.getInstance());//makes links in the description clickable

        updateBookmarkIcon();
        binding.favouriteIcon.setOnClickListener(v -> toggleBookmark());//adds or removes the article from the bookmarks
        Glide.with(this)
                .load(model.getThumbnail())
                .into(binding.image);//loads the article thumbnail into the header image
    }

    /**
     * Queries the repository on every call, so the icon always shows the stored state rather than
     * a remembered flag.
     */
    private void updateBookmarkIcon(){
        int icon = repositoryBookmark.isArticleBookmarked(model.getId()) ?//filled icon when the article is bookmarked
                R.drawable.round_favorite_24 : R.drawable.outline_favorite_border_24;
        binding.favouriteIcon.setImageResource(icon);
    }

    /**
     * Each call flips the stored state, then reads the repository again to redraw the icon.
     */
    private void toggleBookmark(){//function to save the article for offline reading or remove it from the bookmarks
        if (repositoryBookmark.isArticleBookmarked(model.getId())){//article is already bookmarked
            repositoryBookmark.removeArticle(model.getId());//removes article from bookmarks
        }else repositoryBookmark.insertArticle(//stores the article as json in the bookmarks
                new ModelArticleLocal(model.getId(), JsonUtils.toJsonObject(model).toString()));

        updateBookmarkIcon();
    }

    /**
     * Both UI updates are posted from the worker thread and the main thread runs them in posting
     * order. The loader is hidden only after the parsed text is set.
     */
    private void loadImage(){//function to render the article description html together with its images in the background
        // A new single-thread executor is created on each call and shut down once its task is
        // queued, so its thread ends with the task. HTML parsing and image downloads run on it, so
        // the main thread never waits on the network.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            runOnUiThread(() -> {
                binding.content.setVisibility(View.VISIBLE);//makes binding object corresponding to the content in the activity_article_view.xml layout visible
                binding.loadingProg.setVisibility(View.VISIBLE);//makes binding object corresponding to the loading indicator visible
            });

            // fromHtml calls this for each img tag, on the worker thread, with the tag's src as
            // source. The cache is keyed by that exact string.
            Html.ImageGetter imageGetter = source -> {
                // For example, a 1080 px wide display lets images be at most 990 px wide.
                int width = getDisplayWidth() - 90;//maximum width an image may take in the description
                Drawable drawable = null;
                Bitmap bitmap = PrefsCache.INSTANCE.getImage(source);//looks up the image in the cache

                if (bitmap != null) {
                    drawable = createDrawable(bitmap, width);//scales the cached image to fit the width
                } else {
                    // Any failure while opening, decoding or scaling is caught here, and that
                    // image's drawable stays null.
                    try (InputStream inputStream = new URL(source).openStream()) {//image not cached yet: download it from its url
                        Bitmap downloadedBitmap = BitmapFactory.decodeStream(inputStream);

                        PrefsCache.INSTANCE.setImage(source, downloadedBitmap);//stores the downloaded image in the cache
                        drawable = createDrawable(downloadedBitmap, width);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return drawable;
            };

            // Runs on the worker thread, so every image lookup and download finishes before the
            // text reaches the UI.
            Spanned content = HtmlCompat.fromHtml//converts the article description html into styled text
                    (model.getDescription(), HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null);

            runOnUiThread(() -> {
                binding.description.setText(content); //return it on content text view area in description
                binding.content.setVisibility(View.VISIBLE);//make the content area visible with retrieved data
                binding.loadingProg.setVisibility(View.GONE);//hides the loading indicator
            });
        });
        executor.shutdown();
    }

    /**
     * An image drawable needs bounds to take up space in the text, so they are set to the scaled
     * size.
     */
    private Drawable createDrawable(Bitmap bitmap, int width){//function to scale the bitmap image and return as drawable element on UI
        // The Triple order is (height, width, bitmap): getSecond is the width and getFirst is the
        // height.
        Triple<Integer, Integer, Bitmap> scaled = getScaledBitmap(bitmap, width);//scaled height, width and bitmap

        BitmapDrawable drawable = new BitmapDrawable(getResources(), scaled.getThird());
        drawable.setBounds(0,0,scaled.getSecond(),scaled.getFirst());//bounds match the scaled width and height

        return drawable;
    }

    /**
     * Only shrinks and never enlarges. With width 990, a 1980x1000 bitmap becomes 990x500 and a
     * 600x400 bitmap stays 600x400.
     */
    private Triple<Integer, Integer, Bitmap> getScaledBitmap(Bitmap bitmap, int width) {//function to shrink the bitmap to the given width keeping its aspect ratio
        int finalWidth = Math.min(bitmap.getWidth(), width);//the image never gets wider than the given width
        int finalHeight;
        // Also true when the bitmap is exactly width pixels wide; the height then comes out
        // unchanged.
        if(finalWidth==width){
            // Float math keeps the fraction until the end, and the cast truncates once. For
            // example, 1000*990/1980 gives 500.
            finalHeight = (int) (((float)(bitmap.getHeight())*width)/ bitmap.getWidth());//height scaled in proportion to the width
        }else finalHeight = bitmap.getHeight();

        // Passing false for filter selects nearest-neighbour scaling.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, finalWidth,finalHeight,false);
        return new Triple<>(finalHeight,finalWidth,scaledBitmap);
    }


    private int getDisplayWidth(){//gets the device display width in pixels
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Runs before onCreate, so this activity's resources come from the context returned by
     * updateBaseContextLocale.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(updateBaseContextLocale(newBase));
    }
}
