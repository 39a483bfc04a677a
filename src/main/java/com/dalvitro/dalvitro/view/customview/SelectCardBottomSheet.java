/*
 * A bottom sheet built in code from a list of saved cards, with one radio button per card, a pay
 * button and a new-card button. The card list and the total travel in the fragment's arguments;
 * the listener is held in a plain field and reached only through the two buttons, and neither
 * button dismisses the sheet itself.
 */
package com.dalvitro.dalvitro.view.customview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.PayInstalmentsByCard;
import com.garrivan.domain.entity.PriceEntity;
import com.garrivan.domain.entity.QuickPayInfo;
import com.garrivan.domain.entity.QuickPayRecord;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

/**
 * page: 选择已保存的信用卡 — the saved cards, one to pay with (checkOut) or a new card (editCard).
 */
public class SelectCardBottomSheet extends BottomSheetDialogFragment {

    private OnPayListener onPayListener;

    public interface OnPayListener {
        void checkOut(String quickpayId, String instalments, QuickPayRecord quickPayRecord);

        void editCard();
    }

    public static SelectCardBottomSheet navigator(ArrayList<QuickPayInfo> quickPays, int count, PriceEntity total, String cancelMsg,
                                                  ArrayList<PayInstalmentsByCard> payInstalmentsByOceanpaymentBRACreditCard,
                                                  int paymentId, boolean oceanpayResponse) {
        // Only quickPays and total go into the bundle, under the keys that onCreateView reads them
        // from.
        Bundle bundle = new Bundle();
        bundle.putSerializable("quickPays", quickPays);
        bundle.putSerializable("total", total);
        SelectCardBottomSheet sheet = new SelectCardBottomSheet();
        sheet.setArguments(bundle);
        return sheet;
    }

    public void setOnPayListener(OnPayListener onPayListener) {
        this.onPayListener = onPayListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArrayList<QuickPayInfo> quickPays = (ArrayList<QuickPayInfo>) getArguments().getSerializable("quickPays");
        PriceEntity total = (PriceEntity) getArguments().getSerializable("total");
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        RadioGroup cards = new RadioGroup(getContext());
        for (int i = 0; i < quickPays.size(); i++) {
            RadioButton card = new RadioButton(getContext());
            // Button ids run from 1, one above the card's list index, so the checked id maps
            // straight back to its card.
            card.setId(i + 1);
            card.setText(quickPays.get(i).quickpayRecord.cardNumber);
            cards.addView(card);
        }
        // The first card starts selected.
        cards.check(1);
        root.addView(cards);
        Button pay = new Button(getContext());
        // The total, when present, is added to the label in its string form after a space.
        pay.setText(getString(R.string.pay_now) + (total == null ? "" : " " + total));
        pay.setOnClickListener(v -> {
            // Id 2, the second card, reads index 1.
            QuickPayRecord record = quickPays.get(cards.getCheckedRadioButtonId() - 1).quickpayRecord;
            if (onPayListener != null) {
                // The instalment count is always sent as "1" from this sheet.
                onPayListener.checkOut(record.quickpayId, "1", record);
            }
        });
        root.addView(pay);
        Button newCard = new Button(getContext());
        newCard.setText(R.string.change_card_information);
        // Asks the listener for a new card; the selected card is not read.
        newCard.setOnClickListener(v -> {
            if (onPayListener != null) {
                onPayListener.editCard();
            }
        });
        root.addView(newCard);
        return root;
    }
}
