/*
 * Shows an empty-state screen whose icon, message and loading indicator are driven by
 * HomeContainerManager. Between onViewCreated and onDestroyView the fragment is registered as a
 * container listener, so title-bar height changes move its content down.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.didi.sdk.business.core.home.api.HomeContainerManager
import com.didi.sdk.business.core.home.api.interfaces.IHomeContainerListener
import com.didi.sdk.business.core.home.api.model.SfcStatusModel
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.databinding.HhSfcFragmentUnavailableBinding

class SFCUnavailableFragment : Fragment(), IHomeContainerListener {

    /**
     * Inflated without a parent on first access, which happens in onCreateView.
     */
    private val binding by lazy {
        HhSfcFragmentUnavailableBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initListener()
        initData()
    }

    override fun onDestroyView() {
        // Pairs with the addListener call from onViewCreated, so no title-bar callbacks reach this
        // fragment after its view is gone.
        HomeContainerManager.getInstance().removeListener(this)
        super.onDestroyView()
    }

    private fun initListener() {
        HomeContainerManager.getInstance().addListener(this)
    }

    private fun initData() {

        // Bound to viewLifecycleOwner, so the observer is dropped with the view; a null model or
        // text leaves the message empty.
        HomeContainerManager.getInstance().statusLiveData.observe(viewLifecycleOwner) { info: SfcStatusModel? ->
            binding.empty.icon.setImageResource(R.drawable.hh_sfc_icon_empty)
            binding.empty.message.text = info?.textInfo?.text
            binding.empty.loading.visibility = View.GONE
        }
    }

    // Keeps the content below the home title bar.
    override fun onTitleBarHeightChanged(topMargin: Int) {
        val params = binding.spacer.layoutParams as? ViewGroup.MarginLayoutParams
        params?.topMargin = topMargin
        // Setting layoutParams again makes the view re-layout with the new margin.
        binding.spacer.layoutParams = params
    }

    companion object {
        fun newInstance(): Fragment {
            return SFCUnavailableFragment()
        }
    }
}
