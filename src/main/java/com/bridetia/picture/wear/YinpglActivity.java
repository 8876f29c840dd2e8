/*
 * Screen for the picture size filter threshold, stored under "过滤大小" in KB with a default of 50.
 * createRootWidget builds a header row with a back arrow and a title label, then a stepper row of
 * minus, value and plus labels. onLoad hands each clickable label to its own action class, and
 * onInitialize writes the stored value into sizeLabel. Each widget field is assigned only in
 * createRootWidget, so onLoad and onInitialize rely on it having run first.
 */
package com.bridetia.picture.wear;

public class YinpglActivity extends BaseActivity 
{
	/**
	 * The only public widget; it shows the threshold with a KB suffix, such as "50KB".
	 */
	public TextWidget sizeLabel;
	private ImageWidget backButton;
	private LinearWidget headerLayout;
	private LinearWidget controlRow;
	private LinearWidget stepperRow;
	private TextWidget minusLabel;
	private TextWidget plusLabel;
	private TextWidget thresholdLabel;

	
	@Override
	public final void onInitialize() {
		super.onInitialize();
		// Replaces the "200KB" placeholder with the stored threshold, which reads "50KB" when
		// nothing is stored.
		this.sizeLabel.setText2(AppHelper.toDisplayString(AppHelper.getIntWithDefault("过滤大小", 50)) + "KB");
	}
	
	@Override
	public final void onLoad() {
		// The title label is clickable too and gets its own action, separate from the back
		// arrow's.
		plusLabel.clickListener = new YinpglIncreaseAction(this);
		minusLabel.clickListener = new YinpglDecreaseAction(this);
		thresholdLabel.clickListener = new YinpglFinishAction(this);
		backButton.clickListener = new YinpglCloseAction(this);
		
	}

	
	@Override
	public final BaseWidget createRootWidget() {
        // 实例化UI组件
		AbsoluteWidget root = new AbsoluteWidget(this);
        root.setBackgroundColor("#000000");
        root.onPrimaryEvent(175);
        root.onSecondaryEvent(190);
		headerLayout = new LinearWidget(this);
        root.addChild(headerLayout);
        // Ids 1 to 8 are set in build order, one per view, so each is unique within this screen.
        headerLayout.getLinearLayout().setId(1);
        headerLayout.onPrimaryEvent(-1);
        headerLayout.setOrientation2(1);
        headerLayout.onSecondaryEvent(-1);
		controlRow = new LinearWidget(this);
        headerLayout.addChild(controlRow);
        controlRow.getLinearLayout().setId(2);
        controlRow.onSenaryEvent(7);
        controlRow.setPaddingRight(13);
        controlRow.onPrimaryEvent(-1);
        controlRow.setPaddingLeft(13);
        controlRow.setOrientation2(0);
        controlRow.setGravity2(16);
        controlRow.onSecondaryEvent(32);
		backButton = new ImageWidget(this);
        controlRow.addChild(backButton);
        backButton.getImageView().setId(3);
        backButton.loadImage("ic_back.png");
        backButton.onPrimaryEvent(20);
        backButton.setClickable();
        backButton.onSecondaryEvent(20);
		thresholdLabel = new TextWidget(this);
        controlRow.addChild(thresholdLabel);
        thresholdLabel.getTextView().setId(4);
        thresholdLabel.setText2("过滤图片阈值");
        thresholdLabel.setTextSize2(19);
        thresholdLabel.setTextColor2("#FFA000FF");
        thresholdLabel.onPrimaryEvent(-2);
        thresholdLabel.onTertiaryEvent(2);
        thresholdLabel.setClickable();
        thresholdLabel.setStrikeThrough();
        thresholdLabel.setGravity2(17);
        thresholdLabel.onSecondaryEvent(-1);
		stepperRow = new LinearWidget(this);
        headerLayout.addChild(stepperRow);
        stepperRow.getLinearLayout().setId(5);
        stepperRow.onPrimaryEvent(-1);
        stepperRow.setOrientation2(0);
        stepperRow.setGravity2(17);
        stepperRow.onSecondaryEvent(-1);
		minusLabel = new TextWidget(this);
        stepperRow.addChild(minusLabel);
        minusLabel.getTextView().setId(6);
        // Full-width minus sign, sized to match the full-width plus built below.
        minusLabel.setText2("\uff0d");
        minusLabel.setTextSize2(30);
        minusLabel.setTextColor2("#FFFFFF");
        minusLabel.onPrimaryEvent(-2);
        minusLabel.setClickable();
        minusLabel.onSecondaryEvent(-2);
		sizeLabel = new TextWidget(this);
        stepperRow.addChild(sizeLabel);
        sizeLabel.getTextView().setId(7);
        sizeLabel.setPaddingTop(5);
        sizeLabel.setPaddingBottom(5);
        // Placeholder shown until onInitialize writes the stored value.
        sizeLabel.setText2("200KB");
        sizeLabel.setPaddingRight(5);
        sizeLabel.onQuinaryEvent(5);
        sizeLabel.setBackgroundColor("#222222");
        sizeLabel.setTextSize2(28);
        sizeLabel.setTextColor2("#FFFFFF");
        sizeLabel.onPrimaryEvent(-2);
        sizeLabel.setPaddingLeft(5);
        sizeLabel.onTertiaryEvent(5);
        sizeLabel.setCornerRadius(15);
        sizeLabel.onSecondaryEvent(-2);
		plusLabel = new TextWidget(this);
        stepperRow.addChild(plusLabel);
        plusLabel.getTextView().setId(8);
        plusLabel.setText2("\uff0b");
        plusLabel.setTextSize2(30);
        plusLabel.setTextColor2("#FFFFFF");
        plusLabel.onPrimaryEvent(-2);
        plusLabel.setClickable();
        plusLabel.onSecondaryEvent(-2);
		return root;
	}

	/**
	 * Only delegates to the base class.
	 */
	@Override
	public void onCreate(android.os.Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}
}
