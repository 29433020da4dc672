/*
 * Drives a call-screen fragment: it reads an anchor id, a match flag and a RandomBean from its
 * arguments, shows the bean in the top view and asks the view model for the follow status. The
 * follow button picks follow or unfollow from the bean's flag, and the answer comes back through
 * registerPageState, which updates both the bean and the top view. The input area switches between
 * a collapsed show layout and an expanded real layout. A panel helper, built once in onStart,
 * switches it back to the collapsed layout when the panel state becomes none. On emotion panel
 * size changes, the helper hooks the face view up to insert text into the input or delete from it.
 */
package com.welsara.jhg.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.dorratia.common.bean.RandomBean
import com.welsara.jhg.GCallManager
import com.welsara.jhg.R
import com.welsara.jhg.databinding.GCallFragBinding
import com.welsara.jhg.ext.clickNoRepeat
import com.welsara.jhg.ext.gone
import com.welsara.jhg.ext.isNotFastClick
import com.welsara.jhg.ext.visible
import com.gyf.immersionbar.ImmersionBar
import com.welsara.jhg.ui.base.BaseVModel
import com.welsara.jhg.ui.base.GBaseFragment
import com.welsara.jhg.view.GFaceView
import com.welsara.jhg.view.OnGFaceViewListener
import com.welsara.jhg.view.panel.interfaces.listener.OnEditFocusChangeListener
import com.welsara.jhg.view.panel.interfaces.listener.OnKeyboardStateListener
import com.welsara.jhg.view.panel.interfaces.listener.OnPanelChangeListener
import com.welsara.jhg.view.panel.view.GPanelHelper
import com.welsara.jhg.view.panel.view.panel.GPanelView
import com.welsara.jhg.view.panel.view.panel.IPanelView
import com.welsara.jhg.viewmodel.GInfoState
import com.welsara.jhg.viewmodel.GInfoViewModel

open class GCallUIFragment : GBaseFragment() {
    /**
     * Scoped to this fragment by viewModels() and returned from getViewModels, so the base class
     * can observe its state.
     */
    private val vceViewModel: GInfoViewModel by viewModels()
    /**
     * Stays null until getBaseContentView runs, and every use goes through a safe call, so earlier
     * calls do nothing.
     */
    var binding: GCallFragBinding? = null
    override fun getBaseContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the returned root is attached by the fragment machinery,
        // not by the inflater.
        binding = GCallFragBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    /**
     * Only the ids listed here reach onViewClick.
     */
    override fun getClickViewIds(): IntArray {
        return intArrayOf(
            R.id.action_real_layout,
            R.id.action_show_layout,
            R.id.input_action,
        )
    }

    val TAG = "GCallUIFragment"

    override fun onViewClick(id: Int) {
        isNotFastClick {
            when (id) {
                R.id.action_real_layout -> {
                }

                R.id.action_show_layout -> {
                }

                R.id.input_action -> {
                    // Expand the real input bar and focus the edit box
                    binding?.actionRealLayout?.visibility = View.VISIBLE
                    binding?.actionShowLayout?.visibility = View.GONE
                    binding?.input?.requestFocus()
                }
            }
        }
        // Runs outside the isNotFastClick block, so the base handler sees every click, even ones
        // the block filters out.
        super.onViewClick(id)
    }

    override fun initView() {
        ImmersionBar.with(this).init()

        binding?.run {
            ImmersionBar.setStatusBarView(this@GCallUIFragment, viewStatus)
            // Starts in the collapsed state, the same state onResetRealLayout restores.
            actionRealLayout.gone()
            actionShowLayout.visible()
        }
        // Arguments must be read before setUserInfo, which shows whatever bean holds at that
        // moment. The follow query runs only when an id was passed.
        anchorId = arguments?.getString("id")
        isMatch = arguments?.getBoolean("match") ?: false
        bean = arguments?.getSerializable("bean") as? RandomBean
        setUserInfo()
        anchorId?.apply { vceViewModel.getFollowStatus(this) }
        binding?.run {
            vceTopView.getFollowView().clickNoRepeat { updateFollowStatus() }
            vceTopView.getCloseView().clickNoRepeat {
                // When a channel id exists, its request is issued before the activity finishes.
                GCallManager.getChannelId()?.apply { vceViewModel.getVideoPushCancel(this) }
                activity?.finish()
            }
        }
    }

    /**
     * Set from the arguments in initView; they stay at these defaults if no arguments were given.
     */
    private var anchorId: String? = null
    private var isMatch: Boolean = false
    private var bean: RandomBean? = null

    private fun setUserInfo() {
        binding?.vceTopView?.setUserInfo(bean)
    }

    override fun initData() {
        binding?.commentList?.initChatView()
    }

    override fun getViewModels(): Array<BaseVModel<*>> {
        return arrayOf(vceViewModel)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes visible again, so the null check builds the
        // helper only once.
        if (mHelper == null) {
            mHelper = bindPanel(this) {
                onResetRealLayout()
            }
        }
    }

    private fun setFollowStatus(status: Int) {
        binding?.vceTopView?.setFollowStatus(status)
    }

    /**
     * Open so subclasses can change the reset; the panel helper calls it when no panel or keyboard
     * is showing.
     */
    open fun onResetRealLayout() {
        binding?.run {
            actionRealLayout.gone()
            actionShowLayout.visible()
        }
    }

    /**
     * Does nothing if bean or anchorId is null. The action depends on the bean's current flag,
     * which only changes when a follow-status result arrives.
     */
    private fun updateFollowStatus() {
        bean?.let {
            if (it.isFollow()) {
                anchorId?.let { id -> vceViewModel.unFollow(id) }
            } else {
                anchorId?.let { id -> vceViewModel.followIng(id) }
            }
        }


    }

    override fun registerPageState() {
        super.registerPageState()
        dispatchPageState(vceViewModel.baseState) {
            when (it) {
                is GInfoState.OnQueryFollowSuccess -> {
                    // The flag is written back into bean, so the next tap of the follow view picks
                    // the opposite action.
                    bean?.followFlag = it.status
                    setFollowStatus(it.status)
                }
                else -> {}
            }
        }
    }

    protected var mHelper: GPanelHelper? = null
    /**
     * Of the listeners registered here, only the emotion panel's size change and the none state do
     * real work; the others log or are empty.
     */
    fun bindPanel(fragment: Fragment, onNone: () -> Unit): GPanelHelper {
        val builder = GPanelHelper.Builder(fragment)
            .addKeyboardStateListener(object : OnKeyboardStateListener {
                override fun onKeyboardChange(show: Boolean, height: Int) {

                }
            })
            .addEditTextFocusChangeListener(object : OnEditFocusChangeListener {
                override fun onFocusChange(view: View, hasFocus: Boolean) {
                    Log.d(TAG, "Does the input box get focus : $hasFocus")
                }

            })
            .addViewClickListener {
            }
            .addPanelChangeListener(object : OnPanelChangeListener {
                override fun onKeyboard() {
                }

                override fun onNone() {
                    onNone()
                }

                override fun onPanel(panel: IPanelView) {
                    Log.d(TAG, "Awaken the panel : $panel")
                    if (panel is GPanelView) {
                    }
                }

                override fun onPanelSizeChange(
                    panelView: IPanelView,
                    portrait: Boolean,
                    oldWidth: Int,
                    oldHeight: Int,
                    width: Int,
                    height: Int
                ) {
                    // Only the emotion panel gets the face view hooked up; the method returns
                    // quietly if the root or the board container is missing.
                    if (panelView is GPanelView && R.id.panel_emotion == panelView.id) {
                        val view = binding?.root ?: return

                        val boardView = view.findViewById<GFaceView>(R.id.rc_ext_board_container) ?: return

                        boardView.subscribeUi(this@GCallUIFragment, object : OnGFaceViewListener {
                            override fun onDel() {
                                // Deletes by sending a DEL key-down event, so the edit box removes
                                // text the same way a keyboard backspace does.
                                binding?.input?.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                            }

                            // Inserts the chosen emoji at the cursor position
                            override fun onAdd(value: String) {
                                binding?.input?.apply {
                                    // For example, with "abcdef" and the cursor at 3, inserting
                                    // "xy" gives "abcxydef".
                                    val cursor = selectionStart
                                    text.insert(cursor, value)
                                }
                            }

                        });
                    }

                }

            });
        return builder.logTrack(false)
            .build();
    }

}
