/*
 * Shows one pet's monthly health page: a header with name, sex icon, photo, score and rank, plus
 * wide, horizontally scrolling exercise and rest trend charts. onCreate records the instance in a
 * static field, so outside code can reach it through getInstance and hand a month JSON object to
 * updateView. updateView posts its work to a Handler, so parsing and view changes run on the
 * looper the fragment was built on. It must come after onCreateView, because it writes into the
 * views found there. Tapping the rank row opens HealthRankActivity in month mode.
 */
package com.dalrenix.wireless.app.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.activity.HealthRankActivity;
import com.dalrenix.wireless.app.entity.PetBoundInfo;
import com.dalrenix.wireless.app.utils.ImageUtil;
import com.dalrenix.wireless.app.utils.FileUtils;
import com.dalrenix.wireless.app.view.ExerciseMonthTrendView;
import com.dalrenix.wireless.app.view.RestMonthTrendView;
import com.dalrenix.wireless.app.view.roundimage.RoundImageView;

import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;

//健康-按月
public class HealthMonthFragment extends Fragment {

	public static final String ARG_PAGE = "ARG_PAGE";

	/**
	 * Set in onCreate to the most recently created instance, and null before any instance has been
	 * created.
	 */
	private static HealthMonthFragment mMonthFragment;

	private TextView mMonthTitleTv;
	private TextView mPetNameTv;
	private TextView mPetScoreTv;
	private TextView mPetRankTv;
	
	private RelativeLayout mRankItem;

	private RoundImageView mPetHeadView;

	private ExerciseMonthTrendView mExerciseMonthTrendView;
	
	private RestMonthTrendView mRestMonthTrendView;
	
	private HorizontalScrollView mExerciseHSV;
	private LinearLayout mExerciseContainer;
	
	private HorizontalScrollView mRestHSV;
	private LinearLayout mRestContainer;
	
	private ImageView mPetSexIv;

	private PetBoundInfo petInfo;

	private ImageLoader imageLoader = null;

	private DisplayImageOptions options = null;

	/**
	 * Made with the no-argument constructor in a field initializer, so it is bound to the Looper
	 * of the thread that constructs the fragment; updateView runs its view changes there.
	 */
	private Handler mUpdatViewHandler = new Handler();
	
	/**
	 * Raw "serial" strings of the first and last exercise entries from the last updateView that
	 * had any, and null until then.
	 */
	public String mStartDay ;
	public String mEndDay ;
	
	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * The page number goes into the arguments Bundle, which the FragmentManager keeps when it
	 * re-creates the fragment.
	 */
	public static Fragment newInstance(int page) {
		Bundle args = new Bundle();
		args.putInt(ARG_PAGE, page);
		HealthMonthFragment fragment = new HealthMonthFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public static HealthMonthFragment getInstance() {
		return mMonthFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mMonthFragment = this;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Read once per view creation, and updateView never refreshes name, sex or photo; it only
		// sets score and rank.
		petInfo = ComApp.getInstance().getPetInfoFromList();
		View v = inflater.inflate(R.layout.frag_health_month, container, false);
		mMonthTitleTv = (TextView) v.findViewById(R.id.heath_month_title_tv);
		mRankItem = (RelativeLayout) v.findViewById(R.id.health_rank_item_rl);
		mRankItem.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(getActivity(),HealthRankActivity.class);
				i.putExtra("from_fragment", HealthRankActivity.MONTH_TYPE);//月
				getActivity().startActivity(i);
			}
		});
		
		// Each chart is three screen widths wide and fills the container height, so a 1080 px
		// screen gives a 3240 px chart to scroll through. Both charts share this one params
		// object.
		LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(getActivity().getResources().getDisplayMetrics().widthPixels * 3 ,LinearLayout.LayoutParams.MATCH_PARENT);
		mExerciseContainer = (LinearLayout) v.findViewById(R.id.exercise_month_trend_container);
		mExerciseHSV = (HorizontalScrollView) v.findViewById(R.id.exercise_month_trend_hsv);
		mExerciseMonthTrendView = new ExerciseMonthTrendView(getActivity());
		mExerciseContainer.addView(mExerciseMonthTrendView, ll);
		
		mRestContainer = (LinearLayout) v.findViewById(R.id.rest_month_trend_container);
		mRestHSV = (HorizontalScrollView) v.findViewById(R.id.rest_month_trend_hsv);
		mRestMonthTrendView = new RestMonthTrendView(getActivity());
		mRestContainer.addView(mRestMonthTrendView, ll);
		
		mPetHeadView = (RoundImageView) v.findViewById(R.id.health_pet_head);
		mPetSexIv = (ImageView) v.findViewById(R.id.health_pet_sex_iv);
		mPetNameTv = (TextView) v.findViewById(R.id.health_pet_name_tv);
		// Only "M" or "m" picks the male icon; any other value, including null, shows the female
		// one.
		if ("M".equals(petInfo.getSex()) || "m".equals(petInfo.getSex())) { // 公--------male
			mPetSexIv.setBackgroundResource(R.drawable.img_male);
		} else { // 母--------female
			mPetSexIv.setBackgroundResource(R.drawable.img_female);
		}
		mPetNameTv.setText(petInfo.getName());
		// The request URL is the photo URL with "b.jpg" appended, so "abc" becomes "abcb.jpg". A
		// null URL turns into "nullb.jpg" through String.valueOf.
		getImageLoader().displayImage(
				new StringBuilder(String.valueOf(petInfo.getPhotoUrl())).append("b.jpg")
						.toString(), mPetHeadView, getOptions(),
				new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
					}

					@Override
					public void onLoadingFailed(String imageUri, View view,
							FailReason failReason) {
					}

					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap loadedImage) {
						// When no bitmap arrives, the launcher icon is decoded from resources
						// instead, and its stream is closed right after decoding.
						if (loadedImage != null) {
							ImageUtil.getRoundedCornerBitmap(loadedImage, 0.0f);
						} else {
							InputStream is = getResources().openRawResource(
									R.drawable.ic_launcher);
							Bitmap mBitmap = BitmapFactory.decodeStream(is);
							FileUtils.closeIO(is);
							ImageUtil.getRoundedCornerBitmap(mBitmap, 0.0f);
						}
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {

					}
				});
		mPetScoreTv = (TextView) v.findViewById(R.id.health_score_tv);
		mPetRankTv = (TextView) v.findViewById(R.id.health_pet_rank_tv);
		// Waits 200 ms so layout has given the containers real widths, since getWidth is 0 before
		// that. It then scrolls each chart to its right end, 3240 − 1080 = 2160 px in the example
		// above.
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				mExerciseHSV.scrollBy(mExerciseContainer.getWidth() - mExerciseHSV.getWidth(), 0);
				mRestHSV.scrollBy(mRestContainer.getWidth() - mRestHSV.getWidth(),0);
			}
		}, 200);
		return v;
	}

	public void updateView(final JSONObject month) {
		mUpdatViewHandler.post(new Runnable() {

			@Override
			public void run() {
				try {
					// -----month------
					JSONArray motions = month.getJSONArray("motions");
					// getJSONArray throws when the key is absent, and the catch below then skips
					// every later step, including the rest chart and the score.
					if (motions != null && motions.length() != 0) {
						int size = motions.length();
						String[] dayArr = new String[size];
						// The 30 slots start at -1 so days without an entry stay -1. A motions
						// array longer than 30 throws ArrayIndexOutOfBoundsException inside the
						// try and stops the update there.
						int[] data = new int[30];
						String startDay = "";
						String endDay = "";
						for (int i = 0; i < 30; i++) {
							data[i] = -1;
						}

						for (int i = 0; i < size; i++) {
							data[i] = motions.getJSONObject(i).getInt(
									"strength");

							// serial is split on "-", and its second and third parts are parsed as
							// ints, which drops leading zeros. Parts "04" and "09" give the axis
							// label "4/9" and the title form "4月9日". A serial with fewer than
							// three parts throws.
							String[] dates = motions.getJSONObject(i)
									.getString("serial").split("-");
							dayArr[i] = String.valueOf(Integer
									.parseInt(dates[1]))
									+ "/" + Integer.parseInt(dates[2]);
							// The first and last entries set the title range, so with a single
							// entry both ends show the same day.
							if (i == 0) {
								startDay = Integer.parseInt(dates[1]) + "月"
										+ Integer.parseInt(dates[2]) + "日";
								mStartDay = motions.getJSONObject(i).getString(
										"serial");
							}
							if (i == size - 1) {
								endDay = Integer.parseInt(dates[1]) + "月"
										+ Integer.parseInt(dates[2]) + "日";
								mEndDay = motions.getJSONObject(i).getString(
										"serial");
							}
						}
						mExerciseMonthTrendView.setViewData(data, dayArr);

						String date = "本月" + "（" + startDay + "-" + endDay + "）";
						mMonthTitleTv.setText(date);
						
					}
					
					// -------rest-------
					JSONArray rest = month.getJSONArray("rest");
					// Rest data uses the same 30-slot scheme but sets neither the title nor
					// mStartDay/mEndDay; only the values and axis labels are built.
					if (rest != null && rest.length() != 0) {
						int size = rest.length();
						String[] dayArr = new String[size];
						int[] data = new int[30];
						
						for (int i = 0; i < 30; i++) {
							data[i] = -1;
						}
						
						for (int i = 0; i < size; i++) {
							data[i] = rest.getJSONObject(i).getInt(
									"strength");
							
							String[] dates = rest.getJSONObject(i)
									.getString("serial").split("-");
							dayArr[i] = String.valueOf(Integer
									.parseInt(dates[1]))
									+ "/" + Integer.parseInt(dates[2]);
						}
						mRestMonthTrendView.setViewData(data, dayArr);
					}
					// -------header-------
					int score = month.getJSONObject("self").getInt("score");
					// Score and rank are read from "self" last, so if it is missing, both charts
					// have already been updated before the throw.
					int rank = month.getJSONObject("self").getInt("rank");						
					mPetScoreTv.setText(score + "");
					mPetRankTv.setText(rank + "");
				} catch (Exception e) {
					// Any parse or index error is only printed, which leaves the views as they
					// were updated up to the failing step.
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * On its first call for this fragment, takes the Universal Image Loader singleton and
	 * initializes it with the default configuration for this activity.
	 */
	public ImageLoader getImageLoader() {
		if (imageLoader == null) {
			imageLoader = ImageLoader.getInstance();
			imageLoader.init(ImageLoaderConfiguration
					.createDefault(getActivity()));
		}
		return imageLoader;
	}

	/**
	 * Built once per fragment. It shows the default head icon when the URI is empty or loading
	 * fails, caches in memory and on disc, scales exactly, uses RGB_565 (2 bytes per pixel) and
	 * fades in over 300 ms.
	 */
	public DisplayImageOptions getOptions() {
		if (options == null) {
			options = new DisplayImageOptions.Builder()
					.showImageForEmptyUri(R.drawable.img_head_icon_default)
					.showImageOnFail(R.drawable.img_head_icon_default)
					.cacheOnDisc(true)
					.cacheInMemory(true)
					.imageScaleType(ImageScaleType.EXACTLY)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.displayer(new FadeInBitmapDisplayer(300)).build();
		}
		return options;
	}

}
