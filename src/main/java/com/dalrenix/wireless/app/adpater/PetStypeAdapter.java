/*
 * Shows pet breeds from PetEntity records in lettered sections for a picker activity: each row has
 * a name and an icon, and a letter header appears above the first row of each alpha group. Tapping
 * a name returns it to the caller as the "pet_stype" extra with RESULT_OK and finishes the
 * activity. Icons are taken from petIcons by row position, so the list order must match that table
 * entry for entry.
 */
package com.dalrenix.wireless.app.adpater;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.entity.PetEntity;
import com.dalrenix.wireless.app.view.roundimage.RoundImageView;

import java.util.List;

public class PetStypeAdapter extends BaseAdapter {
	private List<PetEntity> list;
	private Activity context;

	public PetStypeAdapter(Activity context, List<PetEntity> list) {
		super();
		this.context = context;
		this.list = list;

	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public boolean isEnabled(int position) {
		// A row whose name is exactly one character long is disabled; any other length falls back
		// to BaseAdapter's default.
		return list.get(position).getName().length() == 1 ? false : super.isEnabled(position);
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		PetEntity temp = list.get(position);
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(context, R.layout.item_petstype, null);
			holder.itemAlpha = (TextView) convertView.findViewById(R.id.varieties_alpha_txt);
			holder.petIcon = (RoundImageView) convertView.findViewById(R.id.item_pet_icon);
			holder.itemName = (TextView) convertView.findViewById(R.id.item_pet_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
			// A recycled row is reset to the default head icon before this position's icon is set
			// below.
			holder.petIcon.setImageResource(R.drawable.img_head_icon);
		}
		// A header shows when this row's alpha differs from the previous row's. The first row is
		// compared with a single space, so it gets a header unless its alpha is " ". For example,
		// alphas A, A, B show headers on rows 0 and 2 only.
		String currentAlpha = temp.getAlpha();
		String preAlpha;
		if (position - 1 >= 0) {
			preAlpha = String.valueOf(list.get(position-1).getAlpha());
		} else {
			preAlpha = " ";
		}
		if (!preAlpha.equals(currentAlpha)) {
			holder.itemAlpha.setVisibility(View.VISIBLE);
			// The row named "其它" shows that name as its header instead of its alpha.
			if("其它".equals(temp.getName())){
				holder.itemAlpha.setText("其它");
			}else{
				holder.itemAlpha.setText(currentAlpha);
			}
		} else {
			holder.itemAlpha.setVisibility(View.GONE);
		}
		holder.itemName.setText(temp.getName());
		// The position indexes petIcons directly, so the list must not be longer than the table.
		holder.petIcon.setImageResource(petIcons[position]);
		// Only the name text returns a choice; it reads the name at this position again when
		// tapped and closes the picker activity.
		holder.itemName.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				String item = list.get(position).getName();
				Intent data = new Intent();
				data.putExtra("pet_stype", item);
				context.setResult(Activity.RESULT_OK, data);
				context.finish();

			}
		});
		return convertView;
	}

	/**
	 * Child views of one item_petstype row, looked up once when the row is inflated and stored as
	 * its tag.
	 */
	private class ViewHolder {
		private TextView itemAlpha;
		private RoundImageView petIcon;
		private TextView itemName;
	}

	/**
	 * Icon resources in list order, grouped by initial letter with a final catch-all entry. Entry
	 * i belongs to list row i, so any breed added, removed or moved in the data needs the same
	 * change here.
	 */
	private int[] petIcons = new int[] {
			//A
			R.drawable.dog_a0,R.drawable.dog_a1,R.drawable.dog_a2,R.drawable.dog_a3,R.drawable.dog_a4,
			R.drawable.dog_a5,R.drawable.dog_a6,R.drawable.dog_a7,R.drawable.dog_a8,R.drawable.dog_a9,
			R.drawable.dog_a10,R.drawable.dog_a11,R.drawable.dog_a12,
			//B
			R.drawable.dog_b0,R.drawable.dog_b1,R.drawable.dog_b2,R.drawable.dog_b3,R.drawable.dog_b4,
			R.drawable.dog_b5,R.drawable.dog_b6,R.drawable.dog_b7,R.drawable.dog_b8,R.drawable.dog_b9,R.drawable.dog_b10,
			R.drawable.dog_b11,R.drawable.dog_b12,R.drawable.dog_b13,R.drawable.dog_b14,R.drawable.dog_b15,R.drawable.dog_b16,
			R.drawable.dog_b17,R.drawable.dog_b18,R.drawable.dog_b19,R.drawable.dog_b20,R.drawable.dog_b21,R.drawable.dog_b22,
			R.drawable.dog_b23,R.drawable.dog_b24,
			//C
			R.drawable.dog_c0,R.drawable.dog_c1,R.drawable.dog_c2,
			//D
			R.drawable.dog_d0,R.drawable.dog_d1,R.drawable.dog_d2,R.drawable.dog_d3,R.drawable.dog_d4,R.drawable.dog_d5,
			R.drawable.dog_d6,R.drawable.dog_d7,R.drawable.dog_d8,R.drawable.dog_d9,R.drawable.dog_d10,R.drawable.dog_d11,R.drawable.dog_d12,
			//F
			R.drawable.dog_f0,R.drawable.dog_f1,R.drawable.dog_f2,R.drawable.dog_f3,R.drawable.dog_f4,
			//G
			R.drawable.dog_g0,R.drawable.dog_g1,R.drawable.dog_g2,R.drawable.dog_g3,
			//H
			R.drawable.dog_h0,R.drawable.dog_h1,R.drawable.dog_h2,R.drawable.dog_h3,R.drawable.dog_h4,R.drawable.dog_h5,R.drawable.dog_h6,
			R.drawable.dog_h7,R.drawable.dog_h8,
			//J
			R.drawable.dog_j0,R.drawable.dog_j1,R.drawable.dog_j2,R.drawable.dog_j3,R.drawable.dog_j4,R.drawable.dog_j5,R.drawable.dog_j6,
			//K
			R.drawable.dog_k0,R.drawable.dog_k1,R.drawable.dog_k2,R.drawable.dog_k3,R.drawable.dog_k4,
			//L
			R.drawable.dog_l0,R.drawable.dog_l1,R.drawable.dog_l2,R.drawable.dog_l3,R.drawable.dog_l4,R.drawable.dog_l5,R.drawable.dog_l6,
			R.drawable.dog_l7,R.drawable.dog_l8,
			//M
			R.drawable.dog_m0,R.drawable.dog_m1,R.drawable.dog_m2,R.drawable.dog_m3,R.drawable.dog_m4,R.drawable.dog_m5,
			//N
			R.drawable.dog_n0,R.drawable.dog_n1,R.drawable.dog_n2,R.drawable.dog_n3,R.drawable.dog_n4,R.drawable.dog_n5,R.drawable.dog_n6,
			//P
			R.drawable.dog_p0,R.drawable.dog_p1,R.drawable.dog_p2,R.drawable.dog_p3,R.drawable.dog_p4,
			//Q
			R.drawable.dog_q0,R.drawable.dog_q1,R.drawable.dog_q2,R.drawable.dog_q4,
			//R
			R.drawable.dog_r0,R.drawable.dog_r1,
			//S
			R.drawable.dog_s0,R.drawable.dog_s1,R.drawable.dog_s2,R.drawable.dog_s3,R.drawable.dog_s4,R.drawable.dog_s5,R.drawable.dog_s6,
			R.drawable.dog_s7,R.drawable.dog_s8,R.drawable.dog_s9,R.drawable.dog_s10,R.drawable.dog_s11,R.drawable.dog_s12,R.drawable.dog_s13,
			//T
			R.drawable.dog_t0,R.drawable.dog_t1,
			//W
			R.drawable.dog_w0,R.drawable.dog_w1,R.drawable.dog_w2,R.drawable.dog_w3,R.drawable.dog_w4,
			//X
			R.drawable.dog_x0,R.drawable.dog_x1,R.drawable.dog_x2,R.drawable.dog_x3,R.drawable.dog_x4,R.drawable.dog_x5,R.drawable.dog_x6,
			R.drawable.dog_x7,R.drawable.dog_x8,R.drawable.dog_x9,R.drawable.dog_x10,R.drawable.dog_x11,R.drawable.dog_x12,
			//Y
			R.drawable.dog_y0,R.drawable.dog_y1,R.drawable.dog_y2,R.drawable.dog_y3,R.drawable.dog_y4,R.drawable.dog_y5,R.drawable.dog_y6,
			R.drawable.dog_y7,R.drawable.dog_y8,
			//Z
			R.drawable.dog_z0,R.drawable.dog_z1,R.drawable.dog_z2,
			//OTHER
			R.drawable.dog_other
	};

}
