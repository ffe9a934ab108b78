package co.cyvevel.covid.survey.segments.choice;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public final class SurveyChoiceRadioButton extends RadioButton {
  public SurveyChoiceRadioButton(final Context context, final AttributeSet attr) {
    super(context, attr);
  }

  // Unlike a plain radio button, a second tap unchecks the choice
  @Override
  public final void toggle() {
    // The stock radio button only checks on toggle, so inverting here lets a checked choice clear.
    setChecked(!isChecked());
  }
}
