package unnamed;

// What a tap in a passport's list asks the screen to do: open the passport (ItemId), act on its result (ResultId),
// open a next step's address (StepUrlClick), show or hide the responses (ToggleAction), open the details
// (DetailsFooterClickEvent).
public interface PassportClickEvent {
}
