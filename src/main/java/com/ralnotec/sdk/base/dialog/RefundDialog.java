/*
 * Shows a dialog listing refund status rows. newInstance wraps the list with Parceler into the
 * fragment arguments. onViewCreated validates and unwraps it through init, wires the close icon,
 * and hands the list to a RefundAdapter on a vertical RecyclerView.
 */
package com.ralnotec.sdk.base.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotec.sdk.R;
import com.ralnotec.sdk.model.RefundStatusResponse;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;

import java.util.List;

import org.parceler.Parcels;

public class RefundDialog extends DialogFragment {

  private static final String KEY_DATA = "key_data";
  private ImageView dismissBtn;

  private final String TAG = "RefundDialog";
  private RecyclerView refundListView;
  private List<RefundStatusResponse> responseList;

  /**
   * A null bundle, a missing KEY_DATA entry, or an unwrapped list that is null or empty each log
   * "insufficient Data" and request dismissal.
   */
  private void init(Bundle savedState) {
    if (savedState == null || !savedState.containsKey(KEY_DATA)) {
      Logger.log(TAG, "insufficient Data");
      dismiss();
    } else {
      responseList = Parcels.unwrap(savedState.getParcelable(KEY_DATA));
      if (BasicUtils.isNullOrEmpty(responseList)) {
        Logger.log(TAG, "insufficient Data");
        dismiss();
      }
    }
  }

  /**
   * Parcels.wrap turns the model list into a Parcelable so it can go into the Bundle under
   * KEY_DATA, the key init reads.
   */
  public static RefundDialog newInstance(@NonNull List<RefundStatusResponse> data) {
    RefundDialog dialog = new RefundDialog();
    Bundle bundle = new Bundle();
    bundle.putParcelable(KEY_DATA, Parcels.wrap(data));
    dialog.setArguments(bundle);
    return dialog;
  }

  /**
   * A new adapter is built on each call. LinearLayoutManager lays rows out vertically by default,
   * and setHasFixedSize tells RecyclerView that adapter changes do not resize the list view
   * itself.
   */
  private void setRefundData(List<RefundStatusResponse> data) {
    RefundAdapter adapter = new RefundAdapter(data);
    refundListView.setHasFixedSize(true);
    refundListView.setLayoutManager(new LinearLayoutManager(getActivity()));
    refundListView.setAdapter(adapter);
    adapter.notifyDataSetChanged();

  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.nu_layout_refund_dialog, container);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // init runs before setRefundData so that responseList has been unwrapped from the arguments by
    // the time it is bound.
    init(getArguments());
    refundListView = (RecyclerView) view.findViewById(R.id.llv_refund);
    dismissBtn = (ImageView) view.findViewById(R.id.dismiss_btn);
    dismissBtn.setOnClickListener(this::onDismissClick);
    setRefundData(responseList);
  }

  private void onDismissClick(View v) {
    // Dismisses through the underlying Dialog, not through the fragment's dismiss.
    getDialog().dismiss();
  }
}
