/*
 * Shows a pet's activity for one chosen day out of the last fourteen, and keeps the week and month
 * health views tied to that day. onCreateView builds the pet header and a scrollable row of
 * fourteen day buttons, then selects the newest day after a short delay. Each selection runs
 * changeDay, which derives date strings, gives the end day to the week and month fragments and
 * calls updateChartViewInfo. That method requests the day statistics through RequestManager, which
 * hands the result to updateDayPage, and fetches week and month statistics on a separate thread
 * for the other fragments. Toasts from any thread are routed through showToast to mHandler.
 */
package com.dalrenix.wireless.app.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.request.RequestCallBack;
import com.dalrenix.wireless.app.request.RequestManager;
import com.dalrenix.wireless.app.request.ServiceResponse;
import com.dalrenix.wireless.app.utils.ImageUtil;
import com.dalrenix.wireless.app.utils.TimeUtil;
import com.dalrenix.wireless.app.utils.FileUtils;
import com.dalrenix.wireless.app.view.ExerciseCompareView;
import com.dalrenix.wireless.app.view.ExerciseTimeView;
import com.dalrenix.wireless.app.view.RestTimeView;
import com.dalrenix.wireless.app.view.roundimage.RoundImageView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("SimpleDateFormat")
public class HealthDayFragment extends Fragment
{
	public static final String	ARG_PAGE	= "ARG_PAGE";

	/**
	 * Number of day buttons, one per day up to and including today; getBefore2Weeks and the button
	 * loops both depend on it.
	 */
	private static final int	DAY_SIZE	= 14;

	private int					mPage;

	private HorizontalScrollView mScrollView;
	private LinearLayout mScrollChild;

	private Context mContext;

	private List<Button> mDayButtons = new ArrayList<Button>();

	private List<DayInfo> mDayInfos;

	/**
	 * Index shared by mDayButtons and mDayInfos, which are parallel lists built in the same order.
	 * It stays 0 until the delayed runnable in onCreateView sets it to the last button.
	 */
	private int mCurrentIndex;

	private RelativeLayout mRankItem;

	private TextView mDayTitleTv;
	private TextView mTotalMotionTv;
	private TextView mStrongMotionTv;
	private TextView mNormalMotionTv;
	private TextView mRestTimeTv;

	private RoundImageView mPetHeadView;
	private ImageView mPetSexIv;
	private TextView mPetNameTv;

	private TextView mPetScoreTv;
	private TextView mPetRankTv;

	private ExerciseTimeView mExerciseTimeView;

	private ExerciseCompareView mComapreView;

	private RestTimeView mRestTimeView;

	private PetBoundInfo petInfo;

	public static Fragment newInstance(int page)
	{
		Bundle args = new Bundle();
		args.putInt(ARG_PAGE, page);
		HealthDayFragment fragment = new HealthDayFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Holds the most recently created instance, set in onCreate, so getInstance returns null until
	 * some instance has run onCreate.
	 */
	private static HealthDayFragment mDayFragment;

	public static HealthDayFragment getInstance()
	{
		return mDayFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		mPage = getArguments().getInt(ARG_PAGE);
		mDayFragment = this;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		mContext = getActivity();
		petInfo = ComApp.getInstance().getPetInfoFromList();
		View view = inflater.inflate(R.layout.frag_health_day, container, false);
		mRankItem = (RelativeLayout) view.findViewById(R.id.health_rank_item_rl);
		mRankItem.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				Intent i = new Intent(getActivity(), HealthRankActivity.class);
				i.putExtra("from_fragment", HealthRankActivity.DAY_TYPE); //日榜传1
				getActivity().startActivity(i);
			}
		});
		mExerciseTimeView = (ExerciseTimeView) view.findViewById(R.id.exercise_time_view);
		mComapreView = (ExerciseCompareView) view.findViewById(R.id.exercise_compare_view);
		mRestTimeView = (RestTimeView) view.findViewById(R.id.rest_time_view);

		mDayTitleTv = (TextView) view.findViewById(R.id.heath_day_title_tv);
		mTotalMotionTv = (TextView) view.findViewById(R.id.exercise_time_tv);
		mStrongMotionTv = (TextView) view.findViewById(R.id.sharp_exercise_time);
		mNormalMotionTv = (TextView) view.findViewById(R.id.normal_exercise_time);
		mRestTimeTv = (TextView) view.findViewById(R.id.rest_time_tv);

		mPetHeadView = (RoundImageView) view.findViewById(R.id.health_pet_head);
		mPetSexIv = (ImageView) view.findViewById(R.id.health_pet_sex_iv);
		mPetNameTv = (TextView) view.findViewById(R.id.health_pet_name_tv);
		// Only "M" or "m" shows the male icon; any other value, null included, falls to the female
		// icon.
		if ("M".equals(petInfo.getSex()) || "m".equals(petInfo.getSex()))
		{
			mPetSexIv.setBackgroundResource(R.drawable.img_male);
		}
		else
		{
			mPetSexIv.setBackgroundResource(R.drawable.img_female);
		}
		mPetNameTv.setText(petInfo.getName());

		// The head image URL is the pet's photo URL with "b.jpg" appended. The options supply the
		// default head image when the URI is empty or loading fails.
		getImageLoader().displayImage(petInfo.getPhotoUrl() + "b.jpg", mPetHeadView, getOptions(),
				new ImageLoadingListener()
				{
					@Override
					public void onLoadingStarted(String imageUri, View view)
					{

					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason)
					{

					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
					{
						if (loadedImage != null)
						{
							loadedImage = ImageUtil.getRoundedCornerBitmap(loadedImage, 0);
						}
						else
						{
							InputStream is = getResources().openRawResource(R.drawable.ic_launcher);
							Bitmap mBitmap = BitmapFactory.decodeStream(is);
							FileUtils.closeIO(is);
							mBitmap = ImageUtil.getRoundedCornerBitmap(mBitmap, 0);
						}
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view)
					{

					}
				});

		mPetScoreTv = (TextView) view.findViewById(R.id.health_score_tv);
		mPetRankTv = (TextView) view.findViewById(R.id.health_pet_rank_tv);

		// Clears the charts and shows zero-minute texts before any data arrives, so the views
		// never show stale values.
		reset();

		mScrollView = (HorizontalScrollView) view.findViewById(R.id.horizontal_scroll_view);
		mScrollChild = (LinearLayout) view.findViewById(R.id.horizontal_sliding_ll);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dip2px(mContext, 20), dip2px(mContext, 20));
		lp.leftMargin = dip2px(mContext, 27);

		mDayInfos = getBefore2Weeks();
		for (int i = 0; i < DAY_SIZE; i++)
		{
			DayInfo info = mDayInfos.get(i);
			lp = new LinearLayout.LayoutParams(dip2px(mContext, 20), dip2px(mContext, 20));
			// The first button gets a 25dp left edge and the last a 25dp right edge; every other
			// button sits 27dp after its neighbour.
			if (i == 0)
			{
				lp.rightMargin = 0;
				lp.leftMargin = dip2px(mContext, 25);
			}
			else if (i == (DAY_SIZE - 1))
			{
				lp.leftMargin = dip2px(mContext, 27);
				lp.rightMargin = dip2px(mContext, 25);
			}
			else
			{
				lp.leftMargin = dip2px(mContext, 27);
				lp.rightMargin = 0;
			}
			Button btn = new Button(getActivity());
			btn.setBackgroundResource(R.drawable.health_day_normal);
			btn.setTextColor(Color.BLACK);
			// Only the day of the month is shown on a button; the full date text stays in the
			// matching DayInfo.
			btn.setText(info.day + "");
			btn.setTextSize(10f);
			mDayButtons.add(btn);
			mScrollChild.addView(btn, lp);
		}
		for (Button btn : mDayButtons)
		{
			btn.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// The index comes from matching the view against mDayButtons by identity.
					// Clicking the day that is already selected does nothing, so no repeat request
					// is sent.
					int index = getSelectDayIndex(v);
					if (index != mCurrentIndex)
					{
						mDayButtons.get(mCurrentIndex).setBackgroundResource(R.drawable.health_day_normal);
						mDayButtons.get(mCurrentIndex).setTextColor(Color.BLACK);
						mCurrentIndex = index;
						mDayButtons.get(mCurrentIndex).setBackgroundResource(R.drawable.health_day_selected);
						mDayButtons.get(mCurrentIndex).setTextColor(Color.WHITE);
						changeDay();
					}
				}
			});
		}
		// 第一次进入将第14个按钮设置成选中状态
		new Handler().postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				// Scrolls so the right end of the row is visible. The widths are only known after
				// layout, which is why this runs in a delayed post rather than directly in
				// onCreateView.
				mScrollView.scrollBy(mScrollChild.getWidth() - mScrollView.getWidth(), 0);
				mCurrentIndex = DAY_SIZE - 1;
				mDayButtons.get(mCurrentIndex).setBackgroundResource(R.drawable.health_day_selected);
				mDayButtons.get(mCurrentIndex).setTextColor(Color.WHITE);
				changeDay();
			}
		}, 200);
		return view;
	}

	private ImageLoader imageLoader = null;
	/**
	 * Lazily gets the library's shared ImageLoader and initialises it with the default
	 * configuration the first time this fragment asks for it.
	 */
	public ImageLoader getImageLoader()
	{
		if (null == imageLoader)
		{
			imageLoader = ImageLoader.getInstance();
			imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
		}
		return imageLoader;
	}

	private DisplayImageOptions options = null;

	/**
	 * Built once and reused: caches in memory and on disk, decodes as RGB_565 and fades images in
	 * over 300 ms.
	 */
	public DisplayImageOptions getOptions()
	{
		if (null == options)
		{
			options = new DisplayImageOptions.Builder()
					.showImageForEmptyUri(R.drawable.img_head_icon_default)
					.showImageOnFail(R.drawable.img_head_icon_default).cacheOnDisc(true).cacheInMemory(true)
					.imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565)
					.displayer(new FadeInBitmapDisplayer(300)).build();
		}
		return options;
	}

	/**
	 * Works from the selected day's "yyyy年MM月dd日" text. The replace chain turns it into dash form,
	 * so mEndDay becomes "yyyy-MM-dd" and mStartDay is the day before, in the same form.
	 */
	private void changeDay()
	{
		mDayTitleTv.setText(mDayInfos.get(mCurrentIndex).date);
		String clickDay = mDayInfos.get(mCurrentIndex).date;
		mStartDay = TimeUtil.convert2StringDay(TimeUtil.convert2long(clickDay) - 24L * 60 * 60 * 1000)
				.replace("年", "-").replace("月", "-").replace("日", "");
		mEndDay = clickDay.replace("年", "-").replace("月", "-").replace("日", "");
		// Subtracts one from the year and keeps the rest of mEndDay from index 4. For example, a
		// year part of 2000 with "-03-05" after it gives "1999-03-05", the same month and day one
		// year earlier.
		mTotalStartDay = (Integer.parseInt(mEndDay.split("-")[0]) - 1)
				+ mEndDay.substring(4);
		// Passes the selected end day to the week and month fragments so that all three views end
		// on the same date.
		HealthWeekFragment.getInstance().mEndDay = mEndDay;
		HealthMonthFragment.getInstance().mEndDay = mEndDay;
		updateChartViewInfo();
	}

	public String mStartDay;
	public String	mEndDay, mTotalStartDay;

	/**
	 * Returns the button's position in mDayButtons, or -1 if the view is not one of the fourteen
	 * buttons.
	 */
	private int getSelectDayIndex(View v)
	{
		int i = -1;
		for (i = 0; i < DAY_SIZE; i++)
		{
			if (v == mDayButtons.get(i))
			{
				return i;
			}
		}
		return -1;
	}

	/**
	 * Converts dp to pixels, adding 0.5 to round to the nearest pixel. For example, 27dp at
	 * density 2.75 is 74.25, plus 0.5 gives 74.75, truncated to 74.
	 */
	private int dip2px(Context context, float dpValue)
	{
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	@SuppressWarnings("unused")
	private int px2dip(Context context, float pxValue)
	{
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (pxValue / scale + 0.5f);
	}

	class DayInfo
	{

		/**
		 * Reads the day number from the digits between 月 and 日, so text ending in "月07日" gives day
		 * 7. The text must contain both characters in that order, or parseInt or substring throws.
		 */
		public DayInfo(String date)
		{
			this.date = date;
			this.day = Integer.parseInt(date.substring(date.indexOf("月") + "月".length(), date.indexOf("日")));
		}

		public int day;

		public String date;

		@Override
		public String toString()
		{
			return date + ":" + day;
		}

	}

	/**
	 * Builds the fourteen dates oldest first: i runs from 13 down to 0, stepping back i whole days
	 * from now, so index 13 is today. This matches the last button that is selected on entry.
	 */
	@SuppressLint("SimpleDateFormat")
	private List<DayInfo> getBefore2Weeks()
	{
		long current = System.currentTimeMillis();
		long dayTimes = 24 * 60 * 60 * 1000;
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
		List<DayInfo> days = new ArrayList<DayInfo>();
		for (int i = DAY_SIZE - 1; i >= 0; i--)
		{
			Date curDate = new Date(current - i * dayTimes);
			days.add(new DayInfo(formatter.format(curDate)));
		}
		return days;
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	private void updateChartViewInfo()
	{
		String clickDay = mDayInfos.get(mCurrentIndex).date;
		// The day request covers two calendar days, from the day before at 00:00:00 to the
		// selected day at 23:59:59. The "%20" placed after the date is an encoded space between
		// the date and the time.
		String clickYesterday = TimeUtil.convert2StringDay(TimeUtil.convert2long(clickDay) - 24L * 60 * 60 * 1000);
		final String startTime = clickYesterday.replace("年", "-").replace("月", "-").replace("日", "%20") + "00:00:00";
		final String endTime = clickDay.replace("年", "-").replace("月", "-").replace("日", "%20") + "23:59:59";
		RequestManager.create().execute(getActivity(), new RequestCallBack()
		{

			@Override
			public ServiceResponse excuce()
			{
				// excuce runs the request and updataView handles its result. A null response and a
				// failure without tips both show the generic message, while a failure with tips
				// also clears the page through reset.
				return ApiClient.init().getDayStatistics(petInfo.getPetID() + "", startTime, endTime);
			}

			@Override
			public void updataView(ServiceResponse response)
			{
				if (response == null)
				{
					showToast("获取天统计信息失败！");
				}
				else if (response.isSuccess())
				{
					JSONObject data = (JSONObject) response.getObj();
					if (data != null)
					{
						updateDayPage(data);
					}
				}
				else
				{
					String tip = response.getTips();
					if (!TextUtils.isEmpty(tip))
					{
						showToast(tip);
						reset();
					}
					else
					{
						showToast("获取天统计信息失败！");
					}
				}
			}

			@Override
			public void onlyGetData(ServiceResponse response)
			{
			}
		});

		// The week range is the selected day and the six days before it, seven days inclusive. The
		// month range below goes back 29 days, giving thirty days inclusive.
		final String startWeekDay = TimeUtil.convert2StringDay(TimeUtil.convert2long(clickDay) - 6L * 24 * 60 * 60 * 1000)
				.replace("年", "-").replace("月", "-").replace("日", "");
		final String endWeekDay = clickDay.replace("年", "-").replace("月", "-").replace("日", "");
		HealthWeekFragment.getInstance().mStartDay = startWeekDay;

		final String startMonthDay = TimeUtil.convert2StringDay(TimeUtil.convert2long(clickDay) - 29L * 24 * 60 * 60 * 1000)
				.replace("年", "-").replace("月", "-").replace("日", "");
		final String endMonthDay = clickDay.replace("年", "-").replace("月", "-").replace("日", "");
		HealthMonthFragment.getInstance().mStartDay = startMonthDay;

		// Fetches week data and then month data one after the other on a new thread. A week
		// failure only shows a toast and does not stop the month request; toasts reach the UI
		// through showToast.
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				ServiceResponse weekReponse = ApiClient.init().getWeekOrMonthStatistics(
						petInfo.getPetID() + "", startWeekDay, endWeekDay);
				if (weekReponse != null)
				{
					if (weekReponse.isSuccess())
					{
						JSONObject data = (JSONObject) weekReponse.getObj();
						HealthWeekFragment.getInstance().updateView(data);
					}
					else
					{
						String tip = weekReponse.getTips();
						if (!TextUtils.isEmpty(tip))
						{
							showToast(tip);
						}
						else
						{
							showToast("获取周统计数据失败！");
						}
					}
				}
				else
				{
					showToast("获取周统计数据失败！");
				}

				ServiceResponse monthReponse = ApiClient.init().getWeekOrMonthStatistics(
						petInfo.getPetID() + "", startMonthDay, endMonthDay);
				if (monthReponse != null)
				{
					if (monthReponse.isSuccess())
					{
						JSONObject data = (JSONObject) monthReponse.getObj();
						HealthMonthFragment.getInstance().updateView(data);
					}
					else
					{
						String tip = monthReponse.getTips();
						if (!TextUtils.isEmpty(tip))
						{
							showToast(tip);
						}
						else
						{
							showToast("获取月统计数据失败！");
						}
					}
				}
				else
				{
					showToast("获取月统计数据失败！");
				}
			}
		}).start();
	}

	/**
	 * Returns the three charts and the four time texts to their empty state and blanks the score
	 * and rank. It is called on view creation, on a server failure with tips, and when the
	 * selected day has no points.
	 */
	private void reset()
	{
		mExerciseTimeView.resetView();
		mComapreView.resetView();
		mRestTimeView.resetView();
		
		mTotalMotionTv.setText(minute2Fonthour(0));
		mStrongMotionTv.setText(minute2Fonthour(0));
		mNormalMotionTv.setText(minute2Fonthour(0));
		mRestTimeTv.setText(minute2Fonthour(0));

		mPetScoreTv.setText("");
		mPetRankTv.setText("");
	}

	/**
	 * Created together with the fragment, so its messages are handled on that thread's looper. The
	 * toast is skipped when the fragment is no longer attached to an activity.
	 */
	private Handler	mHandler	= new Handler()
								{
									public void handleMessage(Message msg)
									{
										switch (msg.what)
										{
											case SHOW_TOAST_MSG:
											{
												String text = (String) msg.obj;
												if (getActivity() != null)
												{
													Toast.makeText(getActivity(), text, Toast.LENGTH_LONG).show();
												}
												break;
											}

											default:
												break;
										}
									};
								};

	private static final int	SHOW_TOAST_MSG	= 0x11;

	/**
	 * Lets background work such as the week and month thread show toasts, by posting the text as a
	 * message instead of touching the UI directly.
	 */
	private void showToast(String text)
	{
		Message msg = Message.obtain();
		msg.what = SHOW_TOAST_MSG;
		msg.obj = text;
		mHandler.sendMessage(msg);
	}

	private void updateDayPage(JSONObject data)
	{
		try
		{
			int motionMinutes = data.getInt("motionMinutes");
			// A zero motionMinutes means no activity, and the method returns without changing any
			// view, so the page keeps whatever it showed before.
			if (motionMinutes != 0)
			{
				int rankNumber = data.getInt("contrastRank");
				int score = data.getInt("motionIndex");
				int strongMotionMinutes = data.getInt("strongMotionMinutes");
				JSONArray motions = data.getJSONArray("motions");
				int size = motions.length();
				String s = data.getString("stopTime");
				s = s.split(" ")[0];
				String yester = data.getString("startTime");
				yester = yester.split(" ")[0];
				List<Integer> todayStrength = new ArrayList<Integer>();
				List<Integer> yesterStrength = new ArrayList<Integer>();
				int todayPointSize = 0;
				int yesterPointSize = 0;
				int todayStrongPointSize = 0;
				int yesterStrongPointSize = 0;
				if (size != 0)
				{
					for (int i = 0; i < size; i++)
					{
						// Each point is filed by its serial. A serial that starts with the date
						// part of startTime belongs to the previous day; anything else counts as
						// the selected day.
						if (motions.getJSONObject(i).getString("serial").startsWith(yester))
						{
							yesterStrength.add(motions.getJSONObject(i).getInt("strength"));
							// A strength above 0 counts as an active point, and a strength of 40
							// or more also counts as a strong point.
							if (motions.getJSONObject(i).getInt("strength") > 0)
							{
								yesterPointSize++;
								if (motions.getJSONObject(i).getInt("strength") >= 40)
								{
									yesterStrongPointSize++;
								}
							}
						}
						else
						{
							todayStrength.add(motions.getJSONObject(i).getInt("strength"));
							if (motions.getJSONObject(i).getInt("strength") > 0)
							{
								todayPointSize++;
								if (motions.getJSONObject(i).getInt("strength") >= 40)
								{
									todayStrongPointSize++;
								}
							}
						}
					}
				}
				// The server's total minutes are split by active point counts. For example, 90
				// minutes with 10 points the day before and 20 on the selected day gives
				// (int)(10/30*90)=30 and 90-30=60. If both counts are 0, the float division is NaN
				// and the cast gives 0.
				int yesterMotionMin = (int) (yesterPointSize / ((float) todayPointSize + yesterPointSize)
						* motionMinutes);
				int todayMotionMin = motionMinutes - yesterMotionMin;

				// Each day holds 96 slots, and the rest loop counts each slot as 15 minutes, so
				// 96×15 gives 1440 minutes, one day. A slot left at -1 has no point, and more than
				// 96 points in one day would overrun these arrays.
				int[] yesterData = new int[96];
				int[] todayData = new int[96];
				boolean[] restData = new boolean[96];
				for (int i = 0; i < 96; i++) // 初始化
				{
					yesterData[i] = -1;
					todayData[i] = -1;
					restData[i] = false;
				}

				if (yesterStrength.size() != 0) // yesday
				{
					for (int i = 0; i < yesterStrength.size(); i++)
					{
						yesterData[i] = yesterStrength.get(i);
					}
				}

				if (todayStrength.size() != 0) // today
				{
					for (int i = 0; i < todayStrength.size(); i++)
					{
						todayData[i] = todayStrength.get(i);
					}

					int todayStongMotionMin;
					// Strong minutes are split the same way by strong counts. For example, 20
					// minutes with 3 strong points on the selected day and 1 the day before gives
					// (int)(3/4*20)=15. With no strong points on either day, half is assigned.
					if (yesterStrongPointSize != 0 || todayStrongPointSize != 0)
					{
						todayStongMotionMin = (int) (todayStrongPointSize
								/ ((float) todayStrongPointSize + yesterStrongPointSize) * strongMotionMinutes);
					}
					else
					{
						todayStongMotionMin = strongMotionMinutes / 2;
					}
					int normalMotionMin = todayMotionMin - todayStongMotionMin;

					int rest = 0;
					for (int i = 0; i < todayStrength.size(); i++) // rest
					{

						// Each zero-strength slot adds 15 minutes of rest. For example, 40 such
						// slots give 600 minutes, shown as "10小时00分钟".
						if (todayStrength.get(i) == 0)
						{
							rest += 15;
							restData[i] = true;
						}
					}

					mTotalMotionTv.setText(minute2Fonthour(todayMotionMin));
					mStrongMotionTv.setText(minute2Fonthour(todayStongMotionMin));
					mNormalMotionTv.setText(minute2Fonthour(normalMotionMin));
					mRestTimeTv.setText(minute2Fonthour(rest));
				}
				else
				{
					// With no points for the selected day, the texts and charts are cleared. The
					// score, rank and chart data below are still written afterwards, and those
					// arrays hold only -1 and false.
					reset();
				}

				mPetScoreTv.setText(score + "");
				mPetRankTv.setText(rankNumber + "");
				mPetScoreTv.setText(score + "");
				mExerciseTimeView.setViewData(todayData);
				mComapreView.setViewData(yesterData, todayData);
				mRestTimeView.setViewData(restData);
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}

	}

	/**
	 * 分钟转小时
	 */
	private SpannableStringBuilder minute2Fonthour(int m)
	{
		// Splits the minutes into hours and minutes and zero-pads each to two digits. For example,
		// 135 gives "02" and "15", so the text reads "02小时15分钟". Hours of 100 or more keep all
		// their digits.
		int hour = m / 60;
		int min = m % 60;

		String hourStr = "";
		if (hour < 10)
		{
			hourStr = "0" + hour;
		}
		else
		{
			hourStr = hour + "";
		}

		String s = "";
		if (min < 10)
		{
			s = "0" + min;
		}
		else
		{
			s = min + "";
		}

		int start;
		int end;
		SpannableStringBuilder builder = new SpannableStringBuilder();
		builder.append(hourStr);
		start = builder.length();
		end = start + "小时".length();
		builder.append("小时");
		// Shrinks only the unit labels to 70% size. The exclusive flags keep text appended later
		// from picking up the span.
		builder.setSpan(new RelativeSizeSpan(0.7f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.append(s);
		start = builder.length();
		end = start + "分钟".length();
		builder.append("分钟");
		builder.setSpan(new RelativeSizeSpan(0.7f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		return builder;
	}

}
