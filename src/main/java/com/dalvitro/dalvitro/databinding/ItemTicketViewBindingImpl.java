/*
 * Binds a ticket reply to a row layout. mapBindings collects the root LinearLayout and fifteen
 * id-marked views into an array whose indices come from sViewsWithIds, and the constructor hands
 * them to the base class. executeBindings then copies the reply message into one of two text
 * views, depending on the sender. setTicketViewModule and invalidateAll only raise bits in
 * mDirtyFlags and request a rebind. The rebind pass reads and clears those bits and updates the
 * views only when bit 0x1 or 0x2 is set.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ItemTicketViewBindingImpl extends ItemTicketViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take 1 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.etComment, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_customer, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivSatisfied, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivUnsatisfied, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linearSatisfied, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linearUnsatisfied, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_customer, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_supporter, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rlTicket, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvConfirm, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_customer_message, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_satisfied, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_supporter_message, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_ticket, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_unsatisfied, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTicketViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 must be one more than the highest index in sViewsWithIds, or mapBindings would
        // have no slot for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemTicketViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle; each cast relies on the view at that id being of the named widget type and
        // throws ClassCastException otherwise.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then attaches this binding to the root
        // view so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes both text views even if no ticket module
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is replaced; that is harmless
                // because executeBindings tests the mask 0x3, which 0x2 alone passes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value, so a new binding reports
            // pending work before its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the ticketViewModule id is accepted; any other id leaves the binding unchanged and
        // returns false so the caller knows it was not handled, while a wrong object type under
        // this id fails the cast.
        if (BR.ticketViewModule == variableId) {
            setTicketViewModule((com.dalvitro.dalvitro.databinding.viewmodule.TicketItemViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicketViewModule(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.TicketItemViewModule TicketViewModule) {
        // The reference is stored before the flag is raised, so a pass that sees bit 0x1 also sees
        // the new module; null is allowed and clears both texts on the next pass.
        this.mTicketViewModule = TicketViewModule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed; the view update itself waits
        // for the rebind requested next.
        notifyPropertyChanged(BR.ticketViewModule);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the setters use, so a setter running
        // during this pass raises a bit for the next pass instead of being wiped out afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvitro.dalvitro.databinding.viewmodule.TicketItemViewModule ticketViewModule = mTicketViewModule;
        com.dalvitro.dalvitro.modules.TicketReplyModule ticketViewModuleTicketReplyModule = null;
        java.lang.String customerMessage = null;
        java.lang.String supporterMessage = null;

        // Mask 0x3 covers both the module flag and the invalidate-all flag; with neither set, the
        // pass changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                if (ticketViewModule != null) {
                    // read ticketViewModule.ticketReplyModule
                    ticketViewModuleTicketReplyModule = ticketViewModule.getTicketReplyModule();
                }
                // If the module or its reply is null, both messages stay null. For example, sender
                // "buyers" gives customerMessage = message and supporterMessage = null, and sender
                // "seller" gives the reverse. Any other sender gives null for both, including a
                // null sender, since equals is called on the literal.
                if (ticketViewModuleTicketReplyModule != null) {
                    // read ticketViewModule.ticketReplyModule.message, on the side of its sender
                    customerMessage = "buyers".equals(ticketViewModuleTicketReplyModule.getSender()) ? ticketViewModuleTicketReplyModule.getMessage() : null;
                    supporterMessage = "seller".equals(ticketViewModuleTicketReplyModule.getSender()) ? ticketViewModuleTicketReplyModule.getMessage() : null;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written together, so the side that does not match the sender is
            // cleared rather than keeping text from an earlier binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerMessage, customerMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupporterMessage, supporterMessage);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticketViewModule
        flag 1 (0x2L): null
    flag mapping end*/
}
