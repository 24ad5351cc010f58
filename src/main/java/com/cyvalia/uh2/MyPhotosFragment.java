/*
 * Builds a grid of PHOTO_COUNT thumbnails grouped under date and location headers.
 * onActivityCreated starts LoadPhotosInfoAsyncTask, which makes a random city and date for each
 * photo in the background. It sorts them by date, groups them into PhotoSection objects and
 * returns the sections ordered by where each first appears. onPostExecute passes the list back to
 * the fragment, which shows either the no-photo text or the grid. populateGrid then builds a fresh
 * PhotosAdapter, which reads the section list through getSortedPhotoSectionList and places the
 * header for section i at position startIdx + i among the photos.
 */
package com.cyvalia.uh2;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.cyvalia.uh2.utils.GenUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Random;

public class MyPhotosFragment extends Fragment {

  /**
   * Both the number of generated photos and the number of photo cells the adapter adds to its item
   * count.
   */
  private static final int PHOTO_COUNT = 30;

  private RecyclerView mRecyclerView;
  private View mLoadingIndicator;
  private View mNoPhotoText;
  private LoadPhotosInfoAsyncTask mLoadPhotosInfoAsyncTask;
  /**
   * Starts empty so the adapter's count and view-type lookups work before loading finishes; it
   * then holds PhotoSection.startIdx + PHOTO_COUNT layout positions.
   */
  private List<PhotoSection> mSortedPhotoSectionList = new ArrayList<>();
  private PhotosAdapter photosAdapter;
  /**
   * Written only by populateGrid, so onConfigurationChanged rebuilds the grid only when the
   * orientation differs from the one the current grid was laid out for.
   */
  private int mLastOrientation;


  private final Random dateRandomizer = new Random();
  private final Random locationRandomizer = new Random();
  private final String[] cityArray =
      new String[] { "Phoenix", "San Francisco", "Chicago" };

  /**
   * Set once when the fragment is constructed, so every generated date is a whole multiple of five
   * days before the same instant, and photos sharing a multiple get identical millisecond values.
   */
  private long lastRandomTime = System.currentTimeMillis();

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {

    View rootView = inflater.inflate(R.layout.fragment_my_photos,
        container, false);

    mRecyclerView = rootView.findViewById(R.id.recycler_view);
    mLoadingIndicator = rootView.findViewById(R.id.loading_indicator);
    mNoPhotoText = rootView.findViewById(R.id.text_no_photo);

    return rootView;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    mLoadPhotosInfoAsyncTask =
        new LoadPhotosInfoAsyncTask(this);
    mLoadPhotosInfoAsyncTask.execute();
  }

  @Override
  public void onDestroyView() {
    if (mLoadPhotosInfoAsyncTask != null) {
      mLoadPhotosInfoAsyncTask.cancel(true);
    }

    super.onDestroyView();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);

    // A fresh adapter and layout manager recompute the span count for the new screen width;
    // populateGrid makes a new PhotosAdapter, so the cached picture numbers per position are
    // dropped as well.
    if (newConfig.orientation != mLastOrientation) {
      populateGrid();
    }

  }

  /**
   * nextInt(12) gives 0 to 11, and 86400000 ms is one day, so the result is 0 to 55 days back in
   * steps of five; for example, 3 gives 15 days before lastRandomTime.
   */
  public Date getRandomDate() {
    return new Date(lastRandomTime - (dateRandomizer.nextInt(12) * 86400000L * 5));
  }

  public String getRandomCity() {
    return cityArray[locationRandomizer.nextInt(cityArray.length)];
  }

  /**
   * Called from onPostExecute when the section list is empty, so the grid and spinner are hidden
   * and only the no-photo text shows.
   */
  public void onNoUploadedPhotos() {
    mRecyclerView.setVisibility(View.INVISIBLE);
    mLoadingIndicator.setVisibility(View.INVISIBLE);
    mNoPhotoText.setVisibility(View.VISIBLE);
  }

  /**
   * Stores the list before populateGrid because the new adapter reads it through
   * getSortedPhotoSectionList for counts, view types and headers.
   */
  public void onLoadingPhotosInfoComplete(List<PhotoSection> sortedPhotoSectionList) {
    mSortedPhotoSectionList = sortedPhotoSectionList;

    mNoPhotoText.setVisibility(View.INVISIBLE);
    mLoadingIndicator.setVisibility(View.INVISIBLE);
    mRecyclerView.setVisibility(View.VISIBLE);

    populateGrid();
  }

  private void populateGrid() {
    // Records the orientation this layout is built for, which onConfigurationChanged compares
    // against.
    mLastOrientation = getResources().getConfiguration().orientation;

    WindowManager windowManager = (WindowManager)
        getContext().getSystemService(Context.WINDOW_SERVICE);
    Display display = windowManager.getDefaultDisplay();
    Point displaySize = new Point();
    display.getSize(displaySize);
    int dim = getResources()
        .getDimensionPixelSize(R.dimen.famous_photo_dim);
    // Integer division of screen width by the cell size gives whole columns; for example, a 1080
    // px width and a 200 px dimension give 5 columns, with the remainder unused.
    int spanCount = displaySize.x / dim;

    photosAdapter = new PhotosAdapter(this);
    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
    // Headers take the full spanCount so each starts its own row, while photos take one column
    // each.
    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

      @Override
      public int getSpanSize(int position) {

        if (photosAdapter.getItemViewType(position) == PhotosAdapter.VIEW_TYPE_ITEM) {
          return 1;
        } else {
          return spanCount;
        }
      }
    });

    mRecyclerView.setLayoutManager(gridLayoutManager);
    mRecyclerView.setAdapter(photosAdapter);
  }

  public List<PhotoSection> getSortedPhotoSectionList() {
    return mSortedPhotoSectionList;
  }

  /**
   * Static nested class holding the fragment in a field; it reads the random helpers and context
   * off the fragment and reports back through onNoUploadedPhotos or onLoadingPhotosInfoComplete.
   */
  private static class LoadPhotosInfoAsyncTask extends AsyncTask<Void, Integer, List<PhotoSection>>  {

    private static final String STR_SECTION_KEY = "section_key_";

    private MyPhotosFragment mMyPhotosFragment;

    LoadPhotosInfoAsyncTask(MyPhotosFragment myPhotosFragment) {
      mMyPhotosFragment = myPhotosFragment;
    }

    @Override
    protected List<PhotoSection> doInBackground(Void... voids) {

      Hashtable<String, PhotoSection> groupedPhotosHashtable = new Hashtable<>();
      List<PhotoMetadata> photoMetaDataList = new ArrayList<>();

      for (int i = 0; i < PHOTO_COUNT; i++) {
        // Checked once per photo so that cancel(true) from onDestroyView stops the loop early; the
        // null result is then never shown, because onPostExecute checks isCancelled.
        if (isCancelled()) {
          return null;
        }


        String city = mMyPhotosFragment.getRandomCity();
        Date date = mMyPhotosFragment.getRandomDate();
        String prettyDateTime =
            GenUtils.getPrettyDateString(mMyPhotosFragment.getContext(), date.getTime());

        //Just a unique id for locationPrettyDate
        String hashKey = STR_SECTION_KEY + prettyDateTime + "-" + city;

        PhotoMetadata metadata = new PhotoMetadata();
        metadata.city = city;
        metadata.date = date;
        metadata.hashKey = hashKey;
        metadata.prettyDateTime = prettyDateTime;

        photoMetaDataList.add(metadata);
      }

      // Orders by city, ignoring case, ascending, because negating rhs.compareTo(lhs) gives lhs
      // before rhs. Collections.sort is stable, so the date sort that follows keeps this city
      // order among photos with equal timestamps.
      Collections.sort(photoMetaDataList, new Comparator<PhotoMetadata>() {
        @Override
        public int compare(PhotoMetadata lhs, PhotoMetadata rhs) {
          return (rhs.city
              .compareToIgnoreCase(lhs.city)) * -1;
        }
      });

      // Newest first: a later rhs returns 1, so lhs sorts after it. After both sorts, photos with
      // the same date and city sit next to each other.
      Collections.sort(photoMetaDataList, new Comparator<PhotoMetadata>() {
        @Override
        public int compare(PhotoMetadata lhs, PhotoMetadata rhs) {
          if (rhs.date.getTime() == lhs.date.getTime())
            return 0;
          else if(rhs.date.getTime() > lhs.date.getTime())
            return 1;
          else
            return -1;
        }
      });


      // Builds one section per hashKey and widens its index and time range to cover each photo
      // with that key.
      for (int i = 0; i < photoMetaDataList.size(); i++) {
        PhotoMetadata photoMetaData = photoMetaDataList.get(i);

        PhotoSection photoSection = groupedPhotosHashtable.get(photoMetaData.hashKey);

        if (photoSection != null) {
          if(i < photoSection.startIdx) {
            photoSection.startIdx = i;
          }

          if(i > photoSection.endIdx) {
            photoSection.endIdx = i;
          }

          long dateMillis = photoMetaData.date.getTime();
          if(dateMillis < photoSection.startTimeMillis){
            photoSection.startTimeMillis = dateMillis;
          }

          if(dateMillis > photoSection.endTimeMillis){
            photoSection.endTimeMillis = dateMillis;
          }
        } else {
          // First photo with this key: the section starts and ends at index i, and its labels come
          // from this photo.
          photoSection = new PhotoSection();
          photoSection.startIdx = i;
          photoSection.endIdx = i;
          photoSection.prettyLocation = photoMetaData.city;
          photoSection.prettyDateTime = photoMetaData.prettyDateTime;
          photoSection.startTimeMillis = photoMetaData.date.getTime();
          photoSection.endTimeMillis = photoMetaData.date.getTime();
          groupedPhotosHashtable.put(photoMetaData.hashKey,photoSection);
        }

      }

      //add to a list & order ascending by order of Photo occurance
      List<PhotoSection> sectionsList =
          new ArrayList<>(groupedPhotosHashtable.values());
      // Restores the order of first appearance that the Hashtable lost; startIdx values lie in
      // 0..PHOTO_COUNT-1, so the subtraction cannot overflow.
      Collections.sort(sectionsList, new Comparator<PhotoSection>() {
        @Override
        public int compare(PhotoSection sp1, PhotoSection sp2) {
          return (sp1.startIdx-sp2.startIdx);
        }
      });

      //Check for to show or hide date time:
      //a section repeating the previous section's date time hides it.
      String prettyDateTime = null;
      // prettyDateTime changes only when a section shows a different date, so for example three
      // sections labelled A, A, B keep A shown on the first, hide it on the second and show B on
      // the third.
      for (PhotoSection photoSection : sectionsList) {
        if (prettyDateTime != null) {
          if (prettyDateTime.equals(photoSection.prettyDateTime)) {
            photoSection.hideDateTime = true;
          } else {
            prettyDateTime = photoSection.prettyDateTime;
          }
        } else {
          prettyDateTime = photoSection.prettyDateTime;
        }
      }

      return sectionsList;
    }

    @Override
    protected void onPostExecute(List<PhotoSection> sortedPhotoSectionList) {
      // Skips UI updates once the task is cancelled, because the fragment's views may already be
      // gone after onDestroyView.
      if (!isCancelled()) {
        if (sortedPhotoSectionList.isEmpty()) {
          mMyPhotosFragment.onNoUploadedPhotos();
        } else {
          mMyPhotosFragment.onLoadingPhotosInfoComplete(sortedPhotoSectionList);
        }
      }
    }
  }

  private static class PhotoMetadata {
    String hashKey;
    String city;
    String prettyDateTime;
    Date date;
  }

  private static class PhotoSection {
    String prettyLocation;
    int startIdx;
    int endIdx;
    String prettyDateTime;
    boolean hideDateTime;
    long startTimeMillis;
    long endTimeMillis;
  }


  private static class PhotosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_HEADER = 2;

    private MyPhotosFragment mMyPhotosFragment;

    PhotosAdapter(MyPhotosFragment myPhotosFragment) {
      mMyPhotosFragment = myPhotosFragment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {

      if (viewType == VIEW_TYPE_ITEM) {
        View photosGridItemView =
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_photos_grid_item,
                    parent, false);

        return new PhotoViewHolder(photosGridItemView);
      } else {
        View dateLocationView =
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_photos_grid_header, parent, false);

        return new HeaderHolder(dateLocationView);
      }
    }

    private Hashtable<Integer, Integer> photoPos2Id = new Hashtable<>();
    private Random random = new Random();

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {

      if (holder instanceof PhotoViewHolder) {

        // Caches the chosen picture per layout position, so scrolling back to a position loads the
        // same picture. The cache lives in this adapter instance.
        Integer pictureNo = photoPos2Id.get(position);

        if (pictureNo == null) {
          // Positions below 52 get a random number in 52..260, since nextInt(209) yields 0 to 208.
          // Later positions reuse the position itself; for example, position 55 gives 55.
          if (position < 52) {
            pictureNo = 52 + random.nextInt(261-52);
          } else {
            pictureNo = position;
          }
          photoPos2Id.put(position, pictureNo);
        }

        // Builds a thumbnail URL from the picture number and lets Glide load it into the cell's
        // image view.
        RequestBuilder<Drawable> requestBuilder = Glide.with(mMyPhotosFragment.getContext())
            .load("https://media.example/SuperGraphics/File/" +
            pictureNo + "/MainGraphicThumbnail");
        requestBuilder.into(((PhotoViewHolder)holder).imageView);

        ((PhotoViewHolder)holder).imageView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {

          }
        });

      } else {
        PhotoSection photoSection = getPhotoSection(position);

        if (photoSection != null) {
          // A hidden date is cleared with null rather than left alone, because a recycled header
          // view would otherwise keep another section's date.
          if (!photoSection.hideDateTime)
            ((HeaderHolder) holder).dateTextView
                .setText(photoSection.prettyDateTime);
          else
            ((HeaderHolder) holder).dateTextView
                .setText(null);

          ((HeaderHolder) holder).locationTextView
              .setText(photoSection.prettyLocation);
        }
      }
    }

    @Override
    public int getItemCount() {
      // One cell per section header plus one per generated photo; for example, 7 sections give 37
      // positions.
      return mMyPhotosFragment.getSortedPhotoSectionList().size() + PHOTO_COUNT;
    }

    @Override
    public int getItemViewType(int position) {

      int itemViewType = VIEW_TYPE_ITEM;

      List<PhotoSection> photoSectionList =
          mMyPhotosFragment.getSortedPhotoSectionList();

      for (int i = 0; i < photoSectionList.size(); i++) {
        // i headers come before section i, so its header sits i places after its first photo
        // index; startIdx values 0, 3 and 5 give headers at 0, 4 and 7.
        int headerPos = photoSectionList.get(i).startIdx + i;

        if (position == headerPos) {
          return VIEW_TYPE_HEADER;
        }
      }

      return itemViewType;
    }

    /**
     * Walks back to the closest header at or before the position, stopping at 0, then finds the
     * section whose computed header position matches; it returns null if none matches.
     */
    private PhotoSection getPhotoSection(int position) {

      PhotoSection targetPhotoSection = null;

      // walk back to the nearest header at or before this position
      while (position > 0 && getItemViewType(position)
          != VIEW_TYPE_HEADER) {
        position--;
      }

      List<PhotoSection> sortedPhotoSectionList =
          mMyPhotosFragment.getSortedPhotoSectionList();

      for (int i = 0; i < sortedPhotoSectionList.size(); i++) {
        PhotoSection photoSection = sortedPhotoSectionList.get(i);

        int headerPos = photoSection.startIdx + i;

        if (position == headerPos) {
          targetPhotoSection = photoSection;
          break;
        }
      }

      return targetPhotoSection;
    }

    private class HeaderHolder extends RecyclerView.ViewHolder {

      TextView dateTextView;
      TextView locationTextView;

      HeaderHolder(View itemView) {
        super(itemView);

        dateTextView = itemView.findViewById(R.id.text_date);
        locationTextView = itemView.findViewById(R.id.text_location);
      }
    }

    private class PhotoViewHolder extends RecyclerView.ViewHolder {

      ImageView imageView;

      PhotoViewHolder(View itemView) {
        super(itemView);

        imageView = itemView.findViewById(R.id.image);
      }
    }
  }
}
