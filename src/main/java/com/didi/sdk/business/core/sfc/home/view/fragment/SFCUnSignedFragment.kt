/*
 * Shows the not-yet-signed screen, where the user ticks an agreement checkbox and submits a sign
 * request. Agreement data arrives from HomeContainerManager's signInfoLiveData, which fills the
 * banner image, the protocol title, the submit text and the cached signAgreementInfo. The submit
 * button builds SignParams from that cached info and the checkbox state, then hands them to
 * PrivacySignService along with a PrivacyShowCallback. The fragment registers itself as a
 * container listener while its view exists, so it can take title-bar height changes.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.business.api.PrivacyProtocolServiceProvider
import com.didi.sdk.business.api.PrivacySignService
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.api.WebNavigator
import com.didi.sdk.business.core.home.api.HomeContainerManager
import com.didi.sdk.business.core.home.api.interfaces.IHomeContainerListener
import com.didi.sdk.business.core.home.api.model.SFCInfo
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.databinding.HhSfcFragmentUnsignedBinding
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.utils.ktx.getAppContext
import com.didi.sdk.tools.utils.ktx.getColorCompat
import com.didi.sdk.tools.utils.ktx.getScreenWidth

/**
 * 未签约状态
 */
class SFCUnSignedFragment : Fragment(), IHomeContainerListener {
    /**
     * Inflated lazily on first access, which happens when onCreateView returns the root.
     */
    private val binding: HhSfcFragmentUnsignedBinding by lazy { HhSfcFragmentUnsignedBinding.inflate(layoutInflater) }

    /**
     * Starts false and flips on each tap of ivCheck. It lives only in this fragment instance and
     * is not written to the saved-state bundle.
     */
    private var isAgreePolicy = false

    /**
     * Stays null until the LiveData delivers; submit reads it.
     */
    private var signAgreementInfo: SFCInfo.SignAgreementInfo? = null

    companion object {
        fun newInstance(): Fragment {
            return SFCUnSignedFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The banner is sized first. The listeners and the container registration come before
        // initData, whose observer calls updateCheckAgreeBtn.
        initView()
        initListener()
        initData()
        OmegaTracker.getInstance().trackEvent("hh_sfc_recuit_pg_sw")
    }

    override fun onDestroyView() {
        // Pairs with the registerListener call in initListener, so each view lifetime registers
        // exactly once.
        HomeContainerManager.getInstance().unregisterListener(this)
        super.onDestroyView()
    }

    private fun initListener() {
        HomeContainerManager.getInstance().registerListener(this)

        binding.ivCheck.setOnClickListener { _ ->
            isAgreePolicy = !isAgreePolicy
            updateCheckAgreeBtn()
        }

        // 提交
        binding.tvSubmit.setOnClickListener { _ ->
            OmegaTracker.getInstance().trackEvent("hh_sfc_recuit_submit_ck")

            // The toast branch covers signAgreementInfo still being null, such as before the first
            // LiveData value or after a value without agreement info.
            signAgreementInfo?.run {
                val signParams = PrivacyProtocolServiceProvider.SignParams().apply {
                    // Passes the checkbox state as it is. Submitting is not blocked when it is
                    // unticked; the sign service receives the false flag.
                    isAgree = isAgreePolicy
                    protocolId = protocol?.id
                    protocolName = protocol?.name
                    protocolImageUrl = protocol?.imageUrl
                    protocolTitle = protocol?.title
                    protocolUrl = protocol?.url
                    // Qualified with this@run because inside apply the bare names would resolve to
                    // SignParams' own properties.
                    agreementId = this@run.agreementId
                    signToken = this@run.signToken
                    signKey = this@run.signKey
                }
                PrivacySignService.getInstance().sign(signParams, PrivacyShowCallback())
            } ?: also {
                ToastHelper.getInstance().showToast(R.string.hh_sfc_get_agreement_fail_tip)
            }
        }
    }

    private fun initView() {
        // Scales height with screen width: for a width of 1080 it gives 1080·958/650 ≈ 1591.75,
        // then ×444 ≈ 706738.8, then /1104 ≈ 640.2. This becomes 640 after toInt.
        val topImgHeight = getScreenWidth() * 1f * 958 / 650 * 444 / 1104
        binding.vBanner.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            height = topImgHeight.toInt()
        }
    }

    private fun initData() {
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed. Every
        // emission refreshes the views and the cached info.
        HomeContainerManager.getInstance().signInfoLiveData.observe(viewLifecycleOwner) { sfcInfo ->
            signAgreementInfo = sfcInfo?.signAgreementInfo
            val agreementInfo = sfcInfo?.signAgreementInfo
            binding.run {
                nivImg.loadUrl(agreementInfo?.imageUrl)
                tvProtocol.text = StringUtils.getColoredText(
                    agreementInfo?.title,
                    getColorCompat(R.color.color_1586F0)
                )
                tvSubmit.text = agreementInfo?.submitText

                // The link opened is the protocol's url. Nothing opens when it is null or empty.
                tvProtocol.setOnClickListener { _ ->
                    val url = sfcInfo?.signAgreementInfo?.protocol?.url
                    if (!StringUtils.isEmpty(url)) {
                        WebNavigator.getInstance().openUrl(getAppContext(), url ?: "")
                    }
                }
            }

            // Redraws the checkbox from the kept isAgreePolicy value; a new emission does not
            // reset the choice.
            updateCheckAgreeBtn()
        }
    }

    private fun updateCheckAgreeBtn() {
        val resId = if (isAgreePolicy) {
            R.drawable.hh_sfc_icon_check_selected
        } else {
            R.drawable.hh_sfc_icon_check_unselected
        }
        binding.ivCheck.setImageResource(resId)
    }

    override fun onTitleBarHeightChanged(topMargin: Int) {
        // Applies the margin reported by the container through IHomeContainerListener to the
        // scroll content.
        binding.svContent.layoutParams = (binding.svContent.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            this.topMargin = topMargin
        }
    }

}
