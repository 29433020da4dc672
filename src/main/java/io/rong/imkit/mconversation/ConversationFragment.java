/*
 * Lists one conversation's messages (rc_conversation_fragment). The messages come from the IM
 * client; each is drawn by the first provider registered in OIMCenter that claims it, and messages
 * no provider claims are left out. The UI message carries the content's extra as its status.
 * While the screen is open, messages received in this conversation are appended and scrolled to.
 */
package io.rong.imkit.mconversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welsara.jhg.databinding.RcConversationFragmentBinding;

import io.rong.imkit.OIMCenter;
import io.rong.imkit.mconversation.messgelist.provider.IMessageProvider;
import io.rong.imkit.model.BnUiMessage;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own receive listener: OIMCenter passes it every received message between
 * onViewCreated and onDestroyView.
 */
public class ConversationFragment extends Fragment implements RongIMClient.OnReceiveMessageListener {
    /**
     * Holds only the messages some provider claimed: first the client's history in the order
     * returned, then arrivals. The adapter reads this list directly, so each change needs a notify
     * call.
     */
    private final List<BnUiMessage> messages = new ArrayList<>();
    private final MessageListAdapter adapter = new MessageListAdapter();
    private RcConversationFragmentBinding binding;
    /**
     * Set in onViewCreated and compared by onReceived with each incoming message's target id.
     */
    private String targetId;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RcConversationFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // requireArguments throws if no arguments were set; ConversationActivity passes its intent
        // extras here.
        Bundle args = requireArguments();
        targetId = args.getString("targetId");
        // valueOf throws if the extra is missing or is not a constant name; RongIM writes
        // type.name(), which maps back to the same constant.
        Conversation.ConversationType type = Conversation.ConversationType.valueOf(args.getString("conversationType"));
        binding.ivName.setText(args.getString("title"));
        binding.ivBack.setOnClickListener(v -> requireActivity().finish());
        binding.rcMessageList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rcMessageList.setAdapter(adapter);
        // The fragment can outlive its view, so the list may still hold rows from an earlier view;
        // clearing keeps the reload from duplicating them.
        messages.clear();
        for (Message message : RongIMClient.getInstance().getMessages(type, targetId)) {
            add(message);
        }
        adapter.notifyDataSetChanged();
        // Registered only after targetId is set and the history is in the list, since onReceived
        // reads targetId and appends after the last loaded row.
        OIMCenter.getInstance().addOnReceiveMessageListener(this);
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the view goes, because onReceived touches binding and the list;
        // otherwise OIMCenter would keep calling into a fragment with no view.
        OIMCenter.getInstance().removeOnReceiveMessageListener(this);
        super.onDestroyView();
    }

    @Override
    public void onReceived(Message message) {
        // Messages from other conversations, and messages no provider claims (add returns false),
        // cause no insert. With 5 rows, a claimed message becomes row 5, is inserted there and
        // scrolled to.
        if (targetId.equals(message.getTargetId()) && add(message)) {
            adapter.notifyItemInserted(messages.size() - 1);
            binding.rcMessageList.scrollToPosition(messages.size() - 1);
        }
    }

    /**
     * Wraps the message, drops it when no provider claims it, and stores the content's extra on
     * the UI message, with null turned into an empty string. Returns whether a row was added.
     */
    private boolean add(Message message) {
        BnUiMessage uiMessage = new BnUiMessage(message);
        if (providerIndex(uiMessage) < 0) {
            return false;
        }
        String extra = message.getContent().getExtra();
        uiMessage.setExtra(extra == null ? "" : extra);
        messages.add(uiMessage);
        return true;
    }

    /**
     * Searches the providers in registration order and returns the first that claims the message,
     * or -1 when none does; a message claimed by providers 2 and 5 gets 2.
     */
    private static int providerIndex(BnUiMessage uiMessage) {
        List<IMessageProvider<?>> providers = OIMCenter.getInstance().getMessageProviders();
        for (int i = 0; i < providers.size(); i++) {
            if (providers.get(i).isItemViewType(uiMessage)) {
                return i;
            }
        }
        return -1;
    }

    /** The view type of a row is the index of its provider. */
    private class MessageListAdapter extends RecyclerView.Adapter<ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // Every row was claimed when added, so the index found here is the one
            // onCreateViewHolder uses to pick the provider; the search runs again on each call.
            return providerIndex(messages.get(position));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The view type is the provider's index, so it picks the provider and is also passed
            // on as that provider's own viewType.
            return OIMCenter.getInstance().getMessageProviders().get(viewType).onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Binding uses the holder's view type rather than the position's, so the provider that
            // created the holder also binds it, with the whole list and the position.
            OIMCenter.getInstance().getMessageProviders().get(holder.getItemViewType())
                    .bindViewHolder(holder, messages.get(position), position, messages, null);
        }

        @Override
        public int getItemCount() {
            // Counts only the claimed rows held in messages.
            return messages.size();
        }
    }
}
